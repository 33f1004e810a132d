/*
 * Fetches a BalanceResponse from CryptoRepository.getBalance as a Single, ignoring the Void input;
 * execute throws.
 */
package com.welvevan.domain.users;

import com.welvevan.data.network.responses.BalanceResponse;
import com.welvevan.data.repositories.CryptoRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

public class GetBalanceUseCase extends UseCase<BalanceResponse, Void> {

    private final CryptoRepository cryptoRepository;

    public GetBalanceUseCase(CryptoRepository cryptoRepository) {
        this.cryptoRepository = cryptoRepository;
    }

    @Override
    public Observable<BalanceResponse> execute(Void data) {
        throw new UnsupportedOperationException("Use executeSingle");
    }

    @Override
    public Single<BalanceResponse> executeSingle(Void data) {
        // No mapping, retry or error handling is added, so any error from the repository's Single
        // reaches the subscriber as it is.
        return cryptoRepository.getBalance();
    }
}
