/*
 * Reads the game CompletionStatus from CryptoRepository as a Single, ignoring the Void input.
 * GetObterelGameStateUseCase asks ObterelRepository for the same type.
 */
package com.welvevan.domain.users;

import com.welvevan.data.models.CompletionStatus;
import com.welvevan.data.repositories.CryptoRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

public class GetGameStateUseCase extends UseCase<CompletionStatus, Void> {

    private final CryptoRepository cryptoRepository;

    public GetGameStateUseCase(CryptoRepository cryptoRepository) {
        this.cryptoRepository = cryptoRepository;
    }

    @Override
    public Observable<CompletionStatus> execute(Void data) {
        throw new UnsupportedOperationException("Use executeSingle");
    }

    @Override
    public Single<CompletionStatus> executeSingle(Void data) {
        // There is no defer, so getGameState runs when executeSingle is called.
        return cryptoRepository.getGameState();
    }
}
