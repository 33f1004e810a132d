/*
 * Loads the game for one task. Params holds the task id, and executeSingle passes it to
 * GamePromoRepository.showGame. execute throws.
 */
package com.welvevan.domain.game_chats;

import com.welvevan.data.network.responses.ChatGameResponse;
import com.welvevan.data.repositories.GamePromoRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

public class ShowGameUseCase extends UseCase<ChatGameResponse, ShowGameUseCase.Params> {

    private final GamePromoRepository pullingRepository;

    public ShowGameUseCase(GamePromoRepository pullingRepository) {
        this.pullingRepository = pullingRepository;
    }

    @Override
    public Observable<ChatGameResponse> execute(Params params) {
        throw new UnsupportedOperationException("Use executeSingle");
    }

    @Override
    public Single<ChatGameResponse> executeSingle(ShowGameUseCase.Params params) {
        // No defer is used, so showGame is invoked as soon as executeSingle runs.
        return pullingRepository.showGame(params.taskId);
    }

    public static class Params {
        /**
         * The id is a boxed Integer, so null can reach showGame.
         */
        Integer taskId;

        public Params(Integer taskId) {
            this.taskId = taskId;
        }
    }
}
