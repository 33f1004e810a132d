/*
 * Fetches the list of game tasks from GamePromoRepository as a Single<List<MotivationGoal>>
 * through executeSingle.
 */
package com.welvevan.domain.game_chats;

import com.welvevan.data.network.responses.MotivationGoal;
import com.welvevan.data.repositories.GamePromoRepository;
import com.welvevan.domain.UseCase;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

public class GetGameTasksUseCase extends UseCase<List<MotivationGoal>, Void> {

    private final GamePromoRepository pullingRepository;

    public GetGameTasksUseCase(GamePromoRepository pullingRepository) {
        this.pullingRepository = pullingRepository;
    }

    @Override
    public Single<List<MotivationGoal>> executeSingle(Void object) {
        // The repository is called when executeSingle runs, and its Single is returned unchanged.
        return pullingRepository.getGameTasks();
    }

    @Override
    public Observable<List<MotivationGoal>> execute(Void object) {
        return null;
    }
}
