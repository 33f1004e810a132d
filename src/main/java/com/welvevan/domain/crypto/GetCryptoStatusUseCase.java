/*
 * Exposes the repository's crypto status as an Observable of Boolean and fetches it once per
 * subscription.
 */
package com.welvevan.domain.crypto;

import com.welvevan.data.repositories.CryptoRepositoryImpl;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;

public class GetCryptoStatusUseCase extends UseCase<Boolean, Void> {

        private final CryptoRepositoryImpl cryptoRepository;


        public GetCryptoStatusUseCase(CryptoRepositoryImpl cryptoRepository) {
            this.cryptoRepository = cryptoRepository;
        }

    @Override
    public Observable<Boolean> execute(Void unused) {
        // getStatus runs anew for each subscriber, not once when execute is called.
        return Observable.defer(() -> cryptoRepository.getStatus());
    }

}
