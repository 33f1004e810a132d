package com.welvevan.presentation.presenters;

import com.welvevan.AppSession;
import com.welvevan.TypiSession;
import com.welvevan.data.network.responses.ChangeNotificationsResponse;
import com.welvevan.data.network.responses.WalletStatusResponse;
import com.welvevan.domain.crypto_exchange.ChangeNotificationsUseCase;
import com.welvevan.domain.crypto_exchange.GetNotificationsStateUseCase;

import io.reactivex.observers.DisposableSingleObserver;

import errors.ErrorMessages;

import views.CryptoSettingsView;

/**
 * Presenter for the crypto notification toggles: reads the current wallet alert flags and sends
 * changed ones back to the server.
 */
public class CryptoNotificationsPresenter extends SessionPresenter<CryptoSettingsView> {

    private final AppSession typiClient;
    private final TypiSession venusSession;
    private final GetNotificationsStateUseCase getCryptoNotificationsInteractor;
    private final ChangeNotificationsUseCase changeCryptoNotificationsInteractor;

    public CryptoNotificationsPresenter(CryptoSettingsView view, AppSession typiClient,
                                        TypiSession venusSession,
                                        GetNotificationsStateUseCase getCryptoNotificationsInteractor,
                                        ChangeNotificationsUseCase changeCryptoNotificationsInteractor) {
        super(view, typiClient, venusSession);

        this.typiClient = typiClient;
        this.venusSession = venusSession;
        this.getCryptoNotificationsInteractor = getCryptoNotificationsInteractor;
        this.changeCryptoNotificationsInteractor = changeCryptoNotificationsInteractor;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sends all three flags together, so the caller must pass the current value of any flag it
     * does not mean to change.
     */
    public void changeNotificationsState(boolean notifyIncreased, boolean notifyDecreased, boolean canCashout) {
        ChangeNotificationsUseCase.NotificationsSettings settingsData =
                new ChangeNotificationsUseCase.NotificationsSettings(notifyIncreased, notifyDecreased, canCashout);
        ChangeNotificationsObserver changeNotificationsObserver = new ChangeNotificationsObserver();
        // A failed update is shown to the user; success needs nothing more.
        subscribe(changeCryptoNotificationsInteractor.executeSingle(settingsData), changeNotificationsObserver);
    }

    public void getNotificationsState(CryptoStateCallback callback) {
        CryptoStateObserver cryptoStateObserver = new CryptoStateObserver(callback);
        // The state request takes no parameter, so null is passed as the use case argument.
        subscribe(getCryptoNotificationsInteractor.executeSingle(null), cryptoStateObserver);
    }

    /**
     * Receives the three notification flags in the same order as changeNotificationsState takes
     * them.
     */
    public interface CryptoStateCallback {
        void onStateReceived(boolean increased, boolean decreased, boolean canCashout);
    }

    /**
     * Observer
     */
    class CryptoStateObserver extends DisposableSingleObserver<WalletStatusResponse> {

        private final CryptoStateCallback cryptoStateCallback;

        CryptoStateObserver(CryptoStateCallback callback) {
            cryptoStateCallback = callback;
        }

        @Override
        public void onSuccess(WalletStatusResponse statusResponse) {
            // Assumes getData() is non-null; a null data field would throw here, inside onSuccess.
            boolean increased = statusResponse.getData().isWalletIncreased(),
                    decreased = statusResponse.getData().isWalletDecreased(),
                    canCashout = statusResponse.getData().isCanCashout();
            cryptoStateCallback.onStateReceived(increased, decreased, canCashout);
        }

        @Override
        public void onError(Throwable e) {
        }
    }

    class ChangeNotificationsObserver extends DisposableSingleObserver<ChangeNotificationsResponse> {

        @Override
        public void onSuccess(ChangeNotificationsResponse changeNotificationsResponse) {
        }

        @Override
        public void onError(Throwable e) {
            view.showErrorMessage(ErrorMessages.getErrorMessage(e));
        }
    }
}
