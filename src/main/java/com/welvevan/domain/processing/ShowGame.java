/*
 * Requests the game shown for a task id from the payment repository and returns a
 * FinanceGameResponse. Only executeSingle works, and execute throws.
 */
package com.welvevan.domain.processing;

import com.welvevan.data.network.responses.FinanceGameResponse;
import com.welvevan.data.repositories.PaymentRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

public class ShowGame extends UseCase<FinanceGameResponse, ShowGame.ShowGameParams> {
    private final PaymentRepository processingRepository;

    public ShowGame(PaymentRepository processingRepository) {
        this.processingRepository = processingRepository;
    }

    @Override
    public Observable<FinanceGameResponse> execute(ShowGameParams gameActionParams) {
        throw new UnsupportedOperationException("Use executeSingle");
    }

    @Override
    public Single<FinanceGameResponse> executeSingle(ShowGameParams gameActionParams) {
        return processingRepository.showGame(gameActionParams.taskId);
    }

    public static class ShowGameParams {
        /**
         * A boxed Integer, so null can be stored here and is forwarded as given.
         */
        Integer taskId;

        public ShowGameParams(Integer taskId) {
            this.taskId = taskId;
        }
    }
}
