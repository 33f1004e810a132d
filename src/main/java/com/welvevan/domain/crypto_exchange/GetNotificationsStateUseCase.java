/*
 * Reads the notification settings as a WalletStatusResponse Single from the repository. The
 * Observable form throws UnsupportedOperationException.
 */
package com.welvevan.domain.crypto_exchange;

import com.welvevan.data.network.responses.WalletStatusResponse;
import com.welvevan.data.repositories.CryptoRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

public class GetNotificationsStateUseCase extends UseCase<WalletStatusResponse, Void> {

    private final CryptoRepository cryptoRepository;

    public GetNotificationsStateUseCase(CryptoRepository cryptoRepository) {
        this.cryptoRepository = cryptoRepository;
    }

    @Override
    public Observable<WalletStatusResponse> execute(Void unused) {
        throw new UnsupportedOperationException("Use executeSingle");
    }

    @Override
    public Single<WalletStatusResponse> executeSingle(Void unused) {
        // The call is not deferred: getNotificationsState runs as soon as executeSingle is called,
        // and its Single is returned as it is.
        return cryptoRepository.getNotificationsState();
    }
}
