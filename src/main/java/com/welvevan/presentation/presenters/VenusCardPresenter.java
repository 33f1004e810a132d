package com.welvevan.presentation.presenters;

import android.content.Context;

import com.welvevan.AppSession;
import com.welvevan.R;
import com.welvevan.TypiSession;
import com.welvevan.data.models.AccountCardData;
import com.welvevan.data.models.VenusCardData;
import com.welvevan.data.models.CardInfo;
import com.welvevan.data.network.responses.VenusBaseResponse;
import com.welvevan.domain.processing.GameExecute;
import com.welvevan.domain.processing.LoadVenusProfile;
import com.welvevan.utils.ErrorMessages;
import com.welvevan.utils.Logger;
import com.welvevan.utils.PhoneNumbers;

import errors.ApiException;

import io.reactivex.observers.DisposableSingleObserver;

import views.VenusCardView;

/**
 * Shows the payment card: real data when TypiPay is enabled, masked placeholders otherwise.
 */
public class VenusCardPresenter extends BasePresenter<VenusCardView> {

    public static final String TAG = "q";

    private final Context context;
    private final AppSession client;
    private final TypiSession venusSession;
    private final LoadVenusProfile getVenusDataInteractor;
    private final GameExecute gameExecuteInteractor;

    public VenusCardPresenter(VenusCardView view, Context context, AppSession client, TypiSession venusSession, LoadVenusProfile getVenusDataInteractor, GameExecute gameExecuteInteractor) {
        super(view);

        this.context = context;
        this.client = client;
        this.venusSession = venusSession;
        this.getVenusDataInteractor = getVenusDataInteractor;
        this.gameExecuteInteractor = gameExecuteInteractor;
    }

    @Override
    public void onCreate() {
        String phone = PhoneNumbers.formatNumber(client.getUserId());
        view.initCardView(client.getProvider().getCountryCode(), phone);
        if (client.isTypiPayEnabled()) {
            // Uses the cached card data if present and only fetches when the cache is empty.
            AccountCardData venusData = venusSession.getVenusData();
            if (venusData != null) {
                view.showCardData(venusData, true);
            } else {
                view.showProgress();

                VenusDataObserver venusDataObserver = new VenusDataObserver();
                subscribe(getVenusDataInteractor.executeSingle(null), venusDataObserver);
            }
        } else {
            // Placeholder card for users without TypiPay; the false flag tells the view the data
            // is not real.
            CardInfo cardInfo = new CardInfo();
            cardInfo.setCardholderName(phone);
            cardInfo.setCardExpiry("XX/XX");

            VenusCardData cardDetails = new VenusCardData();
            cardDetails.setCardNumber("**** **** **** ****");
            cardDetails.setCvv("XXX");

            AccountCardData venusData = new AccountCardData(cardInfo, cardDetails);
            view.showCardData(venusData, false);
        }
    }

    public void onCopyClicked() {
        // Reports the copy action to the server first; its result is ignored and does not hold
        // back the copy.
        onGameExecuteClicked("MESSAGE_COPYCARD");

        AccountCardData venusData = venusSession.getVenusData();
        // Copying works only with cached data; after a fetch, copying relies on the session
        // holding the result, otherwise nothing is copied.
        if (venusData != null) {
            view.copyCardNumber(venusData.getCardData().getCardNumber());
        }
    }

    public void onGameExecuteClicked(String action) {
        GameExecute.GameActionParams params = new GameExecute.GameActionParams(action);

        GameExecuteObserver gameExecuteObserver = new GameExecuteObserver();
        subscribe(gameExecuteInteractor.executeSingle(params), gameExecuteObserver);
    }

    class VenusDataObserver extends DisposableSingleObserver<AccountCardData> {
        private final String PREFIX = VenusDataObserver.class.getSimpleName();

        @Override
        public void onSuccess(AccountCardData accountCardData) {
            view.hideProgress();
            view.showCardData(accountCardData, true);
        }

        @Override
        public void onError(Throwable e1) {
            Logger.error(TAG, "onError: " + PREFIX, e1);

            if (e1 instanceof ApiException) {
                view.showError(ErrorMessages.getErrorMessage((ApiException) e1));
            } else {
                view.showError(context.getString(R.string.internet_connection_problem));
            }
        }
    }

    class GameExecuteObserver extends DisposableSingleObserver<VenusBaseResponse> {
        /**
         * Results and errors from game actions are deliberately dropped.
         */
        @Override
        public void onSuccess(VenusBaseResponse baseResponse) {
        }

        @Override
        public void onError(Throwable e) {
        }
    }
}
