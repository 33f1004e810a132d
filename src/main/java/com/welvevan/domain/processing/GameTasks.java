/*
 * Loads the list of game tasks from the payment repository as a Single, and callers use
 * executeSingle for this.
 */
package com.welvevan.domain.processing;

import com.welvevan.data.network.responses.Task;
import com.welvevan.data.repositories.PaymentRepository;
import com.welvevan.domain.UseCase;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

public class GameTasks extends UseCase<List<Task>, Void> {
    private final PaymentRepository processingRepository;

    public GameTasks(PaymentRepository processingRepository) {
        this.processingRepository = processingRepository;
    }

    @Override
    public Single<List<Task>> executeSingle(Void unused) {
        // Nothing is filtered or sorted here, so the list order is the repository's.
        return processingRepository.getGameTasks();
    }

    @Override
    public Observable<List<Task>> execute(Void unused) {
        return null;
    }
}
