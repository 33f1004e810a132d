/*
 * Drives the cashback screen from AppSession flags. When TypiPay is enabled it shows the
 * cardholder name, taken from the TypiSession cache if present and otherwise loaded through
 * LoadVenusProfile. When TypiPay is off it switches the view to cardless mode. Cashback categories
 * are requested in every case. Results reach the view through two inner observers, which log
 * errors instead of showing them.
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

import views.CashbackView;

public class CashbackPresenter extends SessionPresenter<CashbackView> {
    static final String TAG = "k3";

    private final LoadVenusProfile getVenusDataInteractor;
    private final TypiSession venusSession;
    private final AppSession client;
    private final CashbackCategories getCashbackCategoriesInteractor;

    public CashbackPresenter(CashbackView view, AppSession client,
                             TypiSession venusSession,
                             LoadVenusProfile getVenusInteractor,
                             CashbackCategories getCashbackCategoriesInteractor) {
        super(view, client, venusSession);
        this.client = client;
        this.venusSession = venusSession;
        this.getVenusDataInteractor = getVenusInteractor;
        this.getCashbackCategoriesInteractor = getCashbackCategoriesInteractor;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // With TypiPay off the view goes cardless and no cardholder lookup runs, but the
        // categories request below still runs.
        if (client.isTypiPayEnabled()) {
            if (client.isCashbackUp()) view.setCashbackUp();
            AccountCardData venusData = venusSession.getVenusData();
            if (venusData != null) {
                view.showCardholder(venusData.getAccountData().getCardholderName());
            } else {
                // Runs only when the session cache is empty, and its parameter is null. The loaded
                // profile goes to VenusDataObserver, which shows the same cardholder name as the
                // cached branch.
                subscribe(getVenusDataInteractor.executeSingle(null), new VenusDataObserver());
            }
        } else {
            view.setCardless();
        }
        subscribe(getCashbackCategoriesInteractor.executeSingle(null),
                new CashbackCategoriesObserver());
    }

    /**
     * Inner, not static, so it can reach the presenter's view. On error it only logs, leaving the
     * cardholder name unset.
     */
    class VenusDataObserver extends DisposableSingleObserver<AccountCardData> {

        private final String PREFIX = VenusDataObserver.class.getSimpleName();

        @Override
        public void onSuccess(AccountCardData userProfileResponse) {
            view.showCardholder(userProfileResponse.getAccountData().getCardholderName());
        }

        @Override
        public void onError(Throwable error) {
            Logger.error(TAG, "onError: " + PREFIX, error);
        }
    }

    class CashbackCategoriesObserver extends DisposableSingleObserver<List<CashbackCategory>> {

        private final String PREFIX = CashbackCategoriesObserver.class.getSimpleName();

        @Override
        public void onSuccess(List<CashbackCategory> result) {
            view.showCashbackCategories(result);
        }

        @Override
        public void onError(Throwable error) {
            Logger.error(TAG, "onError: " + PREFIX, error);
        }
    }
}
