/*
 * Shows the account balance and this month's cashback on the transfers screen, and keeps them
 * current. onCreate draws the values cached in the session at once, then subscribes to a stream of
 * balance updates; its observer redraws on every new value. The two click handlers record an
 * analytics action before asking the view to navigate.
 */
package com.welvevan.presentation.presenters;

import com.welvevan.AppSession;
import com.welvevan.domain.AnalyticsEvents;
import com.welvevan.domain.processing.BalanceUpdates;
import com.welvevan.utils.Logger;

import io.reactivex.observers.DisposableObserver;

import views.TransfersView;

public class BalancePresenter extends BasePresenter<TransfersView> {

    static final String TAG = "g5";

    private final AppSession client;
    private final BalanceUpdates balanceChangedInteractor;

    public BalancePresenter(
            final TransfersView view,
            final AppSession client,
            final BalanceUpdates balanceChangedInteractor) {
        super(view);
        this.client = client;
        this.balanceChangedInteractor = balanceChangedInteractor;
    }

    @Override
    public void onCreate() {

        view.showBalance(client.getBalance(), client.getMonthCashback());
        // The subscription goes into the base class's composite, so onDestroy stops any further
        // redraws.
        subscribe(balanceChangedInteractor.execute(null), new BalanceChangeObserver());
    }

    public void onSendMoneyClicked() {
        AnalyticsEvents.transfersAction(AnalyticsEvents.TRANSFERS_CHAT);
        view.navigateToSendMoney();
    }

    public void onWithdrawClicked() {
        AnalyticsEvents.transfersAction(AnalyticsEvents.TRANSFERS_ANY_BANK_CARD);
        view.navigateToWithdraw();
    }

    class BalanceChangeObserver extends DisposableObserver<Float> {
        private final String PREFIX = BalanceChangeObserver.class.getSimpleName();

        @Override
        public void onError(final Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);

        }

        @Override
        public void onNext(final Float balance) {
            // Only the balance comes from the stream; the month cashback is read again from the
            // session on each update.
            view.showBalance(balance, client.getMonthCashback());
        }

        @Override
        public void onComplete() {

        }
    }


}
