/*
 * Fetches the game state for chats from GamePromoRepository as a Single<GameStateChatResponse>.
 * execute throws, so callers use executeSingle.
 */
package com.welvevan.domain.game_chats;

import com.welvevan.data.network.responses.GameStateChatResponse;
import com.welvevan.data.repositories.GamePromoRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

public class GetGameStateUseCase extends UseCase<GameStateChatResponse, Void> {

    public final GamePromoRepository pullingRepository;

    public GetGameStateUseCase(GamePromoRepository pullingRepository) {
        this.pullingRepository = pullingRepository;
    }

    @Override
    public Observable<GameStateChatResponse> execute(Void object) {
        throw new UnsupportedOperationException("Use executeSingle");
    }

    @Override
    public Single<GameStateChatResponse> executeSingle(Void object) {
        // The repository is called directly when executeSingle runs, and its Single is returned
        // unchanged.
        return pullingRepository.getGameState();
    }

}
