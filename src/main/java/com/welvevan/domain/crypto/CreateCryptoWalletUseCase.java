/*
 * Creates a crypto wallet through the repository and offers this only as a Completable. Both
 * execute and executeSingle throw UnsupportedOperationException, so callers must use
 * executeCompletable.
 */
package com.welvevan.domain.crypto;

import com.welvevan.data.models.SimpleMessage;
import com.welvevan.data.repositories.CryptoRepositoryImpl;
import com.welvevan.domain.UseCase;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public class CreateCryptoWalletUseCase extends UseCase<List<SimpleMessage>, Void> {

    private final CryptoRepositoryImpl cryptoRepository;

    public CreateCryptoWalletUseCase(CryptoRepositoryImpl cryptoRepository) {
        this.cryptoRepository = cryptoRepository;
    }

    @Override
    public Observable<List<SimpleMessage>> execute(Void unused) {
        throw new UnsupportedOperationException("Not implemented: Use executeSingle instead");
    }

    @Override
    public Completable executeCompletable(Void unused) {
        // defer holds off calling createCryptoWallet until subscription. Building the Completable
        // has no side effect, and each subscription calls the repository again. If
        // createCryptoWallet throws, the exception reaches the subscriber as an error.
        return Completable.defer(cryptoRepository::createCryptoWallet);
    }

    @Override
    public Single<List<SimpleMessage>> executeSingle(Void unused) {
        throw new UnsupportedOperationException("Not implemented: Use executeSingle instead");
    }

}
