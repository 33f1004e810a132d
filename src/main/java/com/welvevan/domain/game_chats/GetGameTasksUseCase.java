package com.welvevan.domain.game_chats;

import com.welvevan.data.network.responses.MotivationGoal;
import com.welvevan.data.repositories.GamePromoRepository;
import com.welvevan.domain.UseCase;

import java.util.List;

import vj.o_2;
import vj.u_2;

/**
 * Loads the list of game tasks through executeSingle.
 */
public class GetGameTasksUseCase extends UseCase<List<MotivationGoal>, Void> {

    private final GamePromoRepository pullingRepository;

    public GetGameTasksUseCase(GamePromoRepository pullingRepository) {
        this.pullingRepository = pullingRepository;
    }

    @Override
    public u_2<List<MotivationGoal>> executeSingle(Void object) {
        return pullingRepository.getGameTasks();
    }

    @Override
    public o_2<List<MotivationGoal>> execute(Void object) {
        return null;
    }
}
