/*
 * Reads and changes three wallet notification settings: increase, decrease and cashout. Reading
 * returns the three booleans to a callback the caller supplies. Changing sends all three in one
 * request and reports only failures, through the view's error message. Both sessions are passed to
 * SessionPresenter and also kept here. onCreate does nothing, so settings load only when
 * getNotificationsState is called.
 */
package com.welvevan.presentation.presenters;

import com.welvevan.AppSession;
import com.welvevan.TypiSession;
import com.welvevan.data.network.responses.StockChangeNotificationsResponse;
import com.welvevan.data.network.responses.PortfolioStatusResponse;
import com.welvevan.domain.stock_exchage.ChangeNotificationsUseCase;
import com.welvevan.domain.stock_exchage.GetNotificationsStateUseCase;

import io.reactivex.observers.DisposableSingleObserver;

import errors.ErrorMessages;

import views.StockNotificationsView;

public class StockNotificationsPresenter extends SessionPresenter<StockNotificationsView> {

    private final GetNotificationsStateUseCase getStockNotificationsInteractor;
    private final ChangeNotificationsUseCase changeStockNotificationsInteractor;

    private final AppSession typiClient;
    private final TypiSession venusSession;

    public StockNotificationsPresenter(StockNotificationsView view, AppSession typiClient, TypiSession venusSession,  GetNotificationsStateUseCase getStockNotificationsInteractor, ChangeNotificationsUseCase changeStockNotificationsInteractor) {
        super(view, typiClient, venusSession);

        this.typiClient = typiClient;
        this.venusSession = venusSession;
        this.getStockNotificationsInteractor = getStockNotificationsInteractor;
        this.changeStockNotificationsInteractor = changeStockNotificationsInteractor;
    }

    @Override
    public void onCreate() {
    }

    /**
     * Each call sends all three values, so a caller changing one setting must pass the other two
     * as well. For example, turning cashout off alone still needs the current increase and
     * decrease values.
     */
    public void changeNotificationsState(boolean wallet_increase_notification, boolean wallet_decrease_notification, boolean wallet_cashout_notification) {
        ChangeNotificationsUseCase.ChangeNotificationsParams changeStockNotificationsParams = new ChangeNotificationsUseCase.ChangeNotificationsParams(
                wallet_increase_notification,
                wallet_decrease_notification,
                wallet_cashout_notification
        );

        subscribe(changeStockNotificationsInteractor.executeSingle(changeStockNotificationsParams), new ChangeNotificationsObserver());
    }

    public void getNotificationsState(WalletStateCallback stockStateCallback) {
        // The read request takes no parameters. Results reach the callback only on success.
        subscribe(getStockNotificationsInteractor.executeSingle(null), new WalletStateObserver(stockStateCallback));
    }

    class WalletStateObserver extends DisposableSingleObserver<PortfolioStatusResponse> {
        private final WalletStateCallback stockStateCallback;

        WalletStateObserver(WalletStateCallback stockStateCallback) {
            this.stockStateCallback = stockStateCallback;
        }

        @Override
        public void onSuccess(PortfolioStatusResponse response) {
            // The values are passed by position: increased, decreased, cashout. This matches the
            // parameter order of WalletStateCallback.onStateReceived, so reordering either side
            // swaps settings.
            boolean walletIncreased = response.getData().isWalletIncreased();
            boolean walletDecreased = response.getData().isWalletDecreased();
            boolean canCashout = response.getData().isCanCashout();

            stockStateCallback.onStateReceived(
                    walletIncreased,
                    walletDecreased,
                    canCashout
            );
        }

        @Override
        public void onError(Throwable error) {

        }
    }

    class ChangeNotificationsObserver extends DisposableSingleObserver<StockChangeNotificationsResponse> {
        @Override
        public void onSuccess(StockChangeNotificationsResponse response) {


        }

        @Override
        public void onError(Throwable error) {
            // The error is turned into display text by ErrorMessages before reaching the view.
            view.showErrorMessage(ErrorMessages.getErrorMessage(error));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Parameter order here matches the argument order in changeNotificationsState, so a received
     * state can be sent back unchanged.
     */
    public interface WalletStateCallback {
        void onStateReceived(
                boolean wallet_increase_notification,
                boolean wallet_decrease_notification,
                boolean wallet_cashout_notification
        );
    }

}
