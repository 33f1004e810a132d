/*
 * Drives the obterel dashboard. onViewReady checks the status to decide on an intro dialog, loads
 * the coin list once into the adapter, and starts a repeating timer whose every tick requests the
 * list again. Both the first load and each refresh recompute the total coin value in USD and KZT
 * before updating the view. createObterel marks the obterel as opened in the user session and
 * shows a loading dialog that a refresh result later closes.
 */
package com.welvevan.presentation.presenters;

import com.welvevan.data.models.SimpleCoin;
import com.welvevan.domain.obterel.CreateObterelUseCase;
import com.welvevan.domain.obterel.GetObterelStatusUseCase;
import com.welvevan.domain.obterel.SyncObterelListUseCase;
import com.welvevan.domain.messages.UnreadCountByExchangeUseCase;
import com.welvevan.utils.Logger;

import app.UserSession;

import io.reactivex.observers.DisposableObserver;

import java.util.List;
import java.util.concurrent.TimeUnit;

import views.ObterelDashboardView;

import io.reactivex.Observable;

/**
 * Presenter for the obterel dashboard: status, coin list with total value, and refresh on a
 * timer.
 */
public class ObterelPresenter extends BasePresenter<ObterelDashboardView> {
    public static final String TAG = "t1";

    private final UserSession userProvider;

    private final GetObterelStatusUseCase getObterelStatusInteractor;
    private final CreateObterelUseCase createObterelInteractor;
    private final SyncObterelListUseCase obterelListInteractor;
    private final UnreadCountByExchangeUseCase getInvestmentUnreadCountEventsInteractor;

    public ObterelPresenter(ObterelDashboardView view,
                               UserSession userProvider,
                               GetObterelStatusUseCase getObterelStatusInteractor,
                               CreateObterelUseCase createObterelInteractor,
                               SyncObterelListUseCase obterelListInteractor,
                               UnreadCountByExchangeUseCase unreadCountEventsInteractor) {
        super(view);
        this.userProvider = userProvider;
        this.getObterelStatusInteractor = getObterelStatusInteractor;
        this.createObterelInteractor = createObterelInteractor;
        this.obterelListInteractor = obterelListInteractor;
        this.getInvestmentUnreadCountEventsInteractor = unreadCountEventsInteractor;
    }

    /**
     * timer emits a single 0 after 3 seconds and then completes; repeat resubscribes on each
     * completion. Ticks therefore arrive about every 3 seconds with no end, each carrying 0.
     */
    private Observable<Long> getTimer() {
        // Timer that starts the periodic refresh of the obterel list; every tick triggers one
        // new list request.
        return Observable.timer(3, TimeUnit.SECONDS)
                .repeat()
                .flatMap(aLong -> Observable.just(aLong));
    }

    public void onViewReady() {
        subscribe(getObterelStatusInteractor.execute(null), new ObterelStatusObserver());
        // The first list load fills the adapter; timer ticks use ObterelRefreshObserver, which
        // only updates items.
        subscribe(obterelListInteractor.execute(true), new ObterelListObserver());
        subscribe(getTimer(), new TimerObserver());
    }

    public void updateUnreadCount() {
    }

    /**
     * The opened flag is saved before the create request is sent, so later status results no
     * longer offer the intro dialog whatever the request's outcome. That outcome is handled by
     * CompletableLogObserver.
     */
    public void createObterel() {
        view.showLoadingDialog();
        userProvider.setObterelOpenedStatus(true);
        subscribe(createObterelInteractor.executeCompletable(null), new CompletableLogObserver());
    }

    /**
     * Reads the user session's opened flag on each status value rather than once, so a flag set by
     * createObterel is seen by later values.
     */
    class ObterelStatusObserver extends DisposableObserver<Boolean> {
        private final String PREFIX = ObterelStatusObserver.class.getSimpleName();

        @Override
        public void onNext(Boolean dStatus) {
            // The intro dialog appears only when the server status is true and the user has not
            // opened a obterel here yet.
            if (!userProvider.getObterelOpenedStatus() && dStatus) {
                view.showIntroObterelDialog();
            }
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {
            Logger.error(CryptoWalletPresenter.class.getSimpleName(), "onError: " + PREFIX, e);
        }
    }

    class ObterelListObserver extends DisposableObserver<List<SimpleCoin>> {
        private final String PREFIX = ObterelListObserver.class.getSimpleName();

        @Override
        public void onNext(List<SimpleCoin> list) {
            // Total value sums amount × unit cost for each coin, per currency. For example, coins
            // with amounts 2 and 0.5 at USD costs 100 and 40 give 2×100 + 0.5×40 = 220 USD. An
            // empty list yields 0.0 in both currencies.
            Double mBalanceUsd = 0.0;
            Double mBalanceKzt = 0.0;
            for (int i = 0; i < list.size(); i++) {
                mBalanceUsd += Double.valueOf(list.get(i).getAmount()) * Double.valueOf(list.get(i).getCostInUsd());
                mBalanceKzt += Double.valueOf(list.get(i).getAmount()) * Double.valueOf(list.get(i).getCostInKzt());
            }
            view.initBalance(mBalanceUsd, mBalanceKzt);
            view.setupAdapter(list);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {
            Logger.error(CryptoWalletPresenter.class.getSimpleName(), "onError: " + PREFIX, e);
        }
    }

    class ObterelRefreshObserver extends DisposableObserver<List<SimpleCoin>> {
        private final String PREFIX = ObterelRefreshObserver.class.getSimpleName();

        @Override
        public void onNext(List<SimpleCoin> list) {
            // The loading dialog from createObterel is closed on the first refresh result.
            view.hideLoadingDialog();
            // Same summation as the first load, so the header totals track every refresh; the
            // dialog hide above runs on every refresh result, whether or not a dialog is showing.
            Double mBalanceUsd = 0.0;
            Double mBalanceKzt = 0.0;
            for (int i = 0; i < list.size(); i++) {
                mBalanceUsd += Double.valueOf(list.get(i).getAmount()) * Double.valueOf(list.get(i).getCostInUsd());
                mBalanceKzt += Double.valueOf(list.get(i).getAmount()) * Double.valueOf(list.get(i).getCostInKzt());
            }
            view.initBalance(mBalanceUsd, mBalanceKzt);
            view.updateItems(list);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {
            Logger.error(CryptoWalletPresenter.class.getSimpleName(), "onError: " + PREFIX, e);
        }
    }

    /**
     * Each tick subscribes a new list request with a fresh ObterelRefreshObserver, passing true to
     * the use case just as the first load does.
     */
    class TimerObserver extends DisposableObserver<Long> {

        @Override
        public void onNext(Long aLong) {
            subscribe(obterelListInteractor.execute(true), new ObterelRefreshObserver());
        }

        @Override
        public void onComplete() {

        }

        /**
         * After an error the timer emits nothing more, so periodic refresh stops.
         */
        @Override
        public void onError(Throwable e) {

        }
    }
}
