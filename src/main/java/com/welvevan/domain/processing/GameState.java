/*
 * Loads the current game state from the payment repository as a Single, with no parameters or
 * token.
 */
package com.welvevan.domain.processing;

import com.welvevan.data.network.responses.GameStateFinanceResponse;
import com.welvevan.data.repositories.PaymentRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

public class GameState extends UseCase<GameStateFinanceResponse, Void> {
    public final PaymentRepository processingRepository;

    public GameState(PaymentRepository processingRepository) {
        this.processingRepository = processingRepository;
    }

    @Override
    public Observable<GameStateFinanceResponse> execute(Void unused) {
        // Only executeSingle returns data, and execute always throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException("Use executeSingle");
    }

    @Override
    public Single<GameStateFinanceResponse> executeSingle(Void unused) {
        return processingRepository.getGameState();
    }
}
