/*
 * Exposes the repository's call history stream as a use case, with no parameter and no change to
 * the list.
 */
package com.welvevan.domain.call;

import com.welvevan.data.models.CallLogItem;
import com.welvevan.data.repositories.CallHistoryRepository;
import com.welvevan.domain.UseCase;

import java.util.List;

import io.reactivex.Observable;

public class CallHistory extends UseCase<List<CallLogItem>, Void> {


    private final CallHistoryRepository callRepository;


    public CallHistory(CallHistoryRepository callRepository) {
        this.callRepository = callRepository;
    }

    @Override
    public Observable<List<CallLogItem>> execute(Void parameter) {
        // The repository's Observable is returned directly, so emission timing and threading are
        // decided there.
        return callRepository.getCallHistory();
    }
}
