/*
 * Usable only as a Single: execute throws UnsupportedOperationException, and executeSingle returns
 * the repository's Single untouched, ignoring its Void input.
 */
package com.welvevan.domain.users;

import com.welvevan.data.models.CompletionStatus;
import com.welvevan.data.repositories.ObterelRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Use case that reads the game completion status from the obterel repository.
 */
public class GetObterelGameStateUseCase extends UseCase<CompletionStatus, Void> {

    private final ObterelRepository obterelRepository;

    public GetObterelGameStateUseCase(ObterelRepository obterelRepository) {
        this.obterelRepository = obterelRepository;
    }

    @Override
    public Observable<CompletionStatus> execute(Void data) {
        throw new UnsupportedOperationException("Use executeSingle");
    }

    @Override
    public Single<CompletionStatus> executeSingle(Void data) {
        // The repository method is invoked when executeSingle is called rather than through defer,
        // and any error comes from its Single unchanged.
        return obterelRepository.getGameState();
    }
}
