/*
 * Fills a card screen. On creation it chooses between a card layout and a cardless one from
 * AppSession flags. It then shows the cardholder name from data venusSession already holds, or
 * fetches that data when none is held, and it always requests the cashback categories. Results
 * arrive through two inner observers that push data into the view, and failures are only logged.
 */
package com.welvevan.presentation.presenters;

import com.welvevan.AppSession;
import com.welvevan.TypiSession;
import com.welvevan.data.models.AccountCardData;
import com.welvevan.data.models.CashbackCategory;
import com.welvevan.domain.processing.CashbackCategories;
import com.welvevan.domain.processing.LoadVenusProfile;
import com.welvevan.utils.Logger;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

import views.CashbackUpView;

public class CardPresenter extends SessionPresenter<CashbackUpView> {

    static final String TAG = "t";

    /**
     * Also passed to the superclass; it is kept here to read the held card data in onCreate.
     */
    private final TypiSession venusSession;
    private final AppSession client;
    private final LoadVenusProfile getVenusDataInteractor;
    private final CashbackCategories getCashbackCategoriesInteractor;

    public CardPresenter(CashbackUpView view,
                         AppSession client,
                         TypiSession venusSession,
                         LoadVenusProfile getVenusDataInteractor,
                         CashbackCategories getCashbackCategoriesInteractor) {

        super(view, client, venusSession);

        this.client = client;
        this.venusSession = venusSession;
        this.getVenusDataInteractor = getVenusDataInteractor;
        this.getCashbackCategoriesInteractor = getCashbackCategoriesInteractor;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // When this flag is off, neither the cashback flag nor the cardholder is looked at and
        // only setCardless runs, yet the categories request below still goes out.
        if (client.isTypiPayEnabled()) {
            if (client.isCashbackUp()) {
                view.setCashbackUp();
            }


            // Data already held avoids a request; a null result means nothing is held, so the name
            // comes through CardholderObserver instead.
            AccountCardData venusData = venusSession.getVenusData();
            if (venusData != null) {

                view.showCardholder(venusData.getAccountData()
                        .getCardholderName());
            } else {
                // retrieve
                subscribe(getVenusDataInteractor.executeSingle(null),
                        new CardholderObserver());
            }

        } else {
            view.setCardless();
        }

        // Runs after both branches, so the categories list is requested on every onCreate.
        subscribe(getCashbackCategoriesInteractor.executeSingle(null),
                new CashbackCategoriesObserver());
    }

    class CashbackCategoriesObserver extends DisposableSingleObserver<List<CashbackCategory>> {

        private final String PREFIX = CashbackCategoriesObserver.class.getSimpleName();

        @Override
        public void onSuccess(List<CashbackCategory> cashbackCategories) {
            view.showCashbackCategories(cashbackCategories);
        }

        @Override
        public void onError(Throwable e) {
            // A failure is only logged, and the view keeps whatever categories it already showed.
            Logger.error(TAG, "onError: " + PREFIX, e);
        }
    }

    class CardholderObserver extends DisposableSingleObserver<AccountCardData> {

        private final String PREFIX = CardholderObserver.class.getSimpleName();

        @Override
        public void onSuccess(AccountCardData accountCardData) {
            // Same lookup as the branch that uses held data: the name comes from the account data
            // inside the fetched value.
            view.showCardholder(accountCardData.getAccountData()
                    .getCardholderName());
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }
    }

}
