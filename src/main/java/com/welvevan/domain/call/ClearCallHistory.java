/*
 * Clears stored call history through the repository as a Completable. execute throws, so callers
 * must use executeCompletable.
 */
package com.welvevan.domain.call;

import com.welvevan.data.repositories.CallHistoryRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;

public class ClearCallHistory extends UseCase<Void, Void>{

    private final CallHistoryRepository callRepository;

    public ClearCallHistory(CallHistoryRepository callRepository) {
        this.callRepository = callRepository;
    }

    @Override
    public Observable<Void> execute(Void parameter) {
        throw new UnsupportedOperationException("Use executeCompletable");
    }

    @Override
    public Completable executeCompletable(Void parameter) {
        // Completion and errors come straight from the repository's clearHistory, with no extra
        // handling here.
        return callRepository.clearHistory();
    }
}
