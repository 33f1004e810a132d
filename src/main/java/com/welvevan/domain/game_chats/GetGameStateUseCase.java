package com.welvevan.domain.game_chats;

import com.welvevan.data.network.responses.GameStateChatResponse;
import com.welvevan.data.repositories.GamePromoRepository;
import com.welvevan.domain.UseCase;

import vj.o_2;
import vj.u_2;

/**
 * Loads the chat game state. Only executeSingle is supported; execute throws.
 */
public class GetGameStateUseCase extends UseCase<GameStateChatResponse, Void> {

    public final GamePromoRepository pullingRepository;

    public GetGameStateUseCase(GamePromoRepository pullingRepository) {
        this.pullingRepository = pullingRepository;
    }

    @Override
    public o_2<GameStateChatResponse> execute(Void object) {
        throw new UnsupportedOperationException("Use executeSingle");
    }

    @Override
    public u_2<GameStateChatResponse> executeSingle(Void object) {
        return pullingRepository.getGameState();
    }

}
