/*
 * Fetches the crypto start pack from the repository as a Single. The Observable form throws
 * UnsupportedOperationException.
 */
package com.welvevan.domain.crypto;

import com.welvevan.data.network.responses.StartPackResponse;
import com.welvevan.data.repositories.CryptoRepositoryImpl;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

public class GetCryptoStartedUseCase extends UseCase<StartPackResponse, Void> {

        private final CryptoRepositoryImpl cryptoRepository;

        public GetCryptoStartedUseCase(CryptoRepositoryImpl cryptoRepository) {
            this.cryptoRepository = cryptoRepository;
        }

    @Override
    public Observable<StartPackResponse> execute(Void usnused) {
            throw new UnsupportedOperationException("Not implemented: Use executeSingle instead");
    }

    @Override
    public Single<StartPackResponse> executeSingle(Void unused) {
        // defer runs getStarted only when the Single is subscribed, once per subscriber, so a
        // retry calls the repository again.
        return Single.defer(() ->  cryptoRepository.getStarted());
    }

}
