/*
 * Sends three notification switches (increased, decreased, withdraw) to the repository and returns
 * its response as a Single. Callers bundle the switches in NotificationsSettings and pass them to
 * executeSingle. execute throws UnsupportedOperationException.
 */
package com.welvevan.domain.crypto_exchange;

import com.welvevan.data.network.responses.ChangeNotificationsResponse;
import com.welvevan.data.repositories.CryptoRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

public class ChangeNotificationsUseCase extends UseCase<ChangeNotificationsResponse,
        ChangeNotificationsUseCase.NotificationsSettings> {

    private final CryptoRepository cryptoRepository;

    public ChangeNotificationsUseCase(CryptoRepository cryptoRepository) {
        this.cryptoRepository = cryptoRepository;
    }

    @Override
    public Observable<ChangeNotificationsResponse> execute(NotificationsSettings
                                                                   notificationsSettings) {
        throw new UnsupportedOperationException("Use executeSingle");
    }

    @Override
    public Single<ChangeNotificationsResponse> executeSingle(NotificationsSettings
                                                                     notificationsSettings) {
        // The call is not deferred, so changeNotificationsState runs as soon as executeSingle is
        // called. A null settings object throws a NullPointerException here, directly to the
        // caller, instead of arriving as a stream error.
        return cryptoRepository.changeNotificationsState(notificationsSettings.isSwitchIncreased,
                                                         notificationsSettings.isSwitchDecreased,
                                                         notificationsSettings.isSwitchWithdraw);
    }

    /**
     * Plain holder for the three switch values. The fields are package-private, so the enclosing
     * use case reads them directly.
     */
    public static class NotificationsSettings {
        boolean isSwitchIncreased;
        boolean isSwitchDecreased;
        boolean isSwitchWithdraw;

        /**
         * All three parameters are booleans, so the compiler will not catch arguments passed in
         * the wrong order. The required order is increased, decreased, withdraw.
         */
        public NotificationsSettings(boolean isSwitchIncreased, boolean isSwitchDecreased, boolean isSwitchWithdraw) {
            this.isSwitchIncreased = isSwitchIncreased;
            this.isSwitchDecreased = isSwitchDecreased;
            this.isSwitchWithdraw = isSwitchWithdraw;
        }
    }
}
