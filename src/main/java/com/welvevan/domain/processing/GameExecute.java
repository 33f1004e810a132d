/*
 * Sends a game action, named by a string, to the payment repository and returns its
 * VenusBaseResponse. No session token is passed, unlike the cashout use cases in this package.
 */
package com.welvevan.domain.processing;

import com.welvevan.data.network.responses.VenusBaseResponse;
import com.welvevan.data.repositories.PaymentRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

public class GameExecute extends UseCase<VenusBaseResponse, GameExecute.GameActionParams> {
    /**
     * Public and final, so other code can read the repository but not replace it.
     */
    public final PaymentRepository processingRepository;

    public GameExecute(PaymentRepository processingRepository) {
        this.processingRepository = processingRepository;
    }

    @Override
    public Observable<VenusBaseResponse> execute(GameActionParams gameActionParams) {
        throw new UnsupportedOperationException("Use executeSingle");
    }

    @Override
    public Single<VenusBaseResponse> executeSingle(GameActionParams gameActionParams) {
        return processingRepository.gameExecute(gameActionParams.actionType);
    }

    /**
     * Wraps the single action string, which is forwarded as is.
     */
    public static class GameActionParams {
        String actionType;

        public GameActionParams(String actionType) {
            this.actionType = actionType;
        }
    }
}
