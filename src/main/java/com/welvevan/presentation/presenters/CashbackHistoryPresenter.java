/*
 * Shows the user's balance and cashback on the cashback history screen and keeps them current.
 * onCreate sets up the pager, draws the stored balance, then subscribes BalanceObserver so each
 * later balance update is redrawn through showBalance. It may also schedule a delayed cashback-up
 * prompt.
 */
package com.welvevan.presentation.presenters;

import android.os.Handler;

import com.welvevan.AppSession;
import com.welvevan.domain.processing.BalanceUpdates;
import com.welvevan.utils.FeatureFlags;
import com.welvevan.utils.Logger;

import io.reactivex.observers.DisposableObserver;

import views.CashbackHistoryView;

public class CashbackHistoryPresenter extends BasePresenter<CashbackHistoryView> {

    static final String TAG = "s";
    private final AppSession client;
    private final BalanceUpdates balanceChangedInteractor;

    public CashbackHistoryPresenter(CashbackHistoryView view, AppSession client,
                             BalanceUpdates balanceChangedInteractor) {
        super(view);
        this.client = client;
        this.balanceChangedInteractor = balanceChangedInteractor;
    }

    /**
     * With the demo-balance flag on, the passed balance is ignored and the demo balance and demo
     * cashback are shown. Otherwise the passed balance is shown with the month cashback. The flag
     * is read on every call, so each update follows its current value.
     */
    private void showBalance(float balance) {
        if (FeatureFlags.isShowDemoBalance(client)) {
            view.showBalance(client.getDemoBalance());
            view.showDemoCashback(client.getDemoCashbackBalance());
        } else {
            view.showBalance(balance);
            view.showMonthCashback(client.getMonthCashback());
        }
    }

    @Override
    public void onCreate() {
        view.initViewPager(client.isTypiPayEnabled());
        showBalance(client.getBalance());

        subscribe(balanceChangedInteractor.execute(null), new BalanceObserver());

        // The prompt is posted 1000 ms later through a Handler bound to the Looper of the thread
        // calling onCreate. It is posted only when cashback-up is not yet set and TypiPay is
        // enabled.
        if (!client.isCashbackUp() && client.isTypiPayEnabled()) {
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                view.showCashbackUp();
            }, 1000);
        }
    }

    class BalanceObserver extends DisposableObserver<Float> {
        private final String PREFIX = BalanceObserver.class.getSimpleName();

        @Override
        public void onNext(Float balance) {
            showBalance(balance);
        }

        @Override
        public void onError(Throwable t) {
            Logger.error(TAG, "onError: " + PREFIX, t);
        }

        @Override
        public void onComplete() {
        }
    }

}
