package com.welvevan.presentation.presenters;

import app.UserSession;

import com.welvevan.domain.AnalyticsEvents;
import com.welvevan.data.models.SimpleMessage;
import com.welvevan.domain.crypto.CreateCryptoWalletUseCase;
import com.welvevan.domain.crypto.GetCryptoStatusUseCase;
import com.welvevan.domain.crypto.SyncCryptoListUseCase;
import com.welvevan.domain.messages.UnreadCountByExchangeUseCase;
import com.welvevan.utils.Logger;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.observers.DisposableObserver;

import views.DashboardView;

import io.reactivex.Observable;

/**
 * Crypto wallet dashboard: intro prompt, list with total balances, and a list refresh every three
 * seconds.
 */
public class CryptoWalletPresenter extends BasePresenter<DashboardView> {

    public static final String TAG = "r1";

    private final UserSession userProvider;
    private final CreateCryptoWalletUseCase createCryptoWalletInteractor;
    private final GetCryptoStatusUseCase getCryptoStatusInteractor;
    private final UnreadCountByExchangeUseCase getInvestmentUnreadCountEventsInteractor;
    private final SyncCryptoListUseCase getCryptoListInteractor;

    public CryptoWalletPresenter(DashboardView view,
                                 UserSession userProvider,
                                 GetCryptoStatusUseCase getCryptoStatusInteractor,
                                 SyncCryptoListUseCase getCryptoListInteractor,
                                 CreateCryptoWalletUseCase createCryptoWalletInteractor,
                                 UnreadCountByExchangeUseCase getInvestmentUnreadCountEventsInteractor) {
        super(view);

        this.userProvider = userProvider;
        this.getCryptoStatusInteractor = getCryptoStatusInteractor;
        this.createCryptoWalletInteractor = createCryptoWalletInteractor;
        this.getCryptoListInteractor = getCryptoListInteractor;
        this.getInvestmentUnreadCountEventsInteractor = getInvestmentUnreadCountEventsInteractor;
    }

    public void createCryptoWallet() {
        view.showLoadingDialog();
        AnalyticsEvents.createCryptoWallet();
        // Marks the wallet as opened before the request finishes, so CryptoStatusObserver will not
        // show the intro again even if creation fails.
        userProvider.setCryptoWalletOpenedStatus(true);

        CompletableLogObserver createCryptoWalletSubscriber = new CompletableLogObserver();
        subscribe(createCryptoWalletInteractor.executeCompletable(null), createCryptoWalletSubscriber);
    }

    // Emits every 3 seconds to refresh the crypto list
    private Observable<Long> getTimer() {
        // Observable is used as an observable source; the code does not show how often it emits.
        return Observable.timer(3L, TimeUnit.SECONDS).repeat().flatMap(__ -> Observable.just(__));
    }

    public void updateUnreadCount() {
    }

    public void onViewReady() {
        subscribe(getCryptoStatusInteractor.execute(null), new CryptoStatusObserver());
        subscribe(getCryptoListInteractor.execute(null), new CryptoListObserver());
        // Each timer tick starts a new list subscription, on top of the first CryptoListObserver,
        // and all of them are kept until the presenter disposes them.
        subscribe(getTimer(), new TimerObserver());
    }

    /**
     * Observers
     */

    class CryptoStatusObserver extends DisposableObserver<Boolean> {
        /**
         * PREFIX comes from ChatPresenter.CryptoListSubscriber, so every observer here logs the
         * same name.
         */
        private final String PREFIX = ChatPresenter.CryptoListSubscriber.class.getSimpleName();

        @Override
        public void onNext(Boolean showIntro) {
            // The intro is shown only when the server asks for it and the user has not opened a
            // wallet yet.
            if (!userProvider.getCryptoWalletOpenedStatus() && showIntro) {
                view.showIntroDialog();
            }
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(CryptoWalletPresenter.class.getSimpleName(), "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {

        }
    }

    class CryptoListObserver extends DisposableObserver<List<SimpleMessage>> {
        private final String PREFIX = ChatPresenter.CryptoListSubscriber.class.getSimpleName();

        @Override
        public void onNext(List<SimpleMessage> cryptoList) {
            // Each total is the sum of amount times unit price, e.g. 2 coins at 1.5 USD plus 1
            // coin at 3 USD gives 6.0 USD. An amount or price string that is not a number throws
            // NumberFormatException, and an empty list gives 0.0.
            Double totalUsd = 0.0, totalKzt = 0.0;
            for (int i = 0; i < cryptoList.size(); i++) {
                totalUsd += (Double.valueOf(cryptoList.get(i).getAmount()) * Double.valueOf(cryptoList.get(i).getCostInUsd()));
                totalKzt += (Double.valueOf(cryptoList.get(i).getAmount()) * Double.valueOf(cryptoList.get(i).getCostInKzt()));
            }
            view.initBalance(totalUsd, totalKzt);
            view.setupAdapter(cryptoList);
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(CryptoWalletPresenter.class.getSimpleName(), "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {

        }
    }

    class CryptoListRefreshObserver extends DisposableObserver<List<SimpleMessage>> {
        private final String PREFIX = ChatPresenter.CryptoListSubscriber.class.getSimpleName();

        @Override
        public void onNext(List<SimpleMessage> cryptoList) {
            // Refreshes close the loading dialog opened by createCryptoWallet and update the items
            // in place, while the first load sets up the adapter.
            view.hideLoadingDialog();
            Double totalUsd = 0.0, totalKzt = 0.0;
            for (int i = 0; i < cryptoList.size(); i++) {
                totalUsd += (Double.valueOf(cryptoList.get(i).getAmount()) * Double.valueOf(cryptoList.get(i).getCostInUsd()));
                totalKzt += (Double.valueOf(cryptoList.get(i).getAmount()) * Double.valueOf(cryptoList.get(i).getCostInKzt()));
            }
            view.initBalance(totalUsd, totalKzt);
            view.updateItems(cryptoList);
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(CryptoWalletPresenter.class.getSimpleName(), "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {

        }
    }

    class TimerObserver extends DisposableObserver<Long> {

        @Override
        public void onNext(Long aLong) {
            // Opens a new subscription on every tick without ending the previous one, so the
            // number of live subscriptions grows while the screen is open.
            subscribe(getCryptoListInteractor.execute(null), new CryptoListRefreshObserver());
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }
    }
}
