/*
 * Fetches the call history for one peer, named by the string parameter, straight from the
 * repository.
 */
package com.welvevan.domain.call;

import com.welvevan.data.models.CallLogItem;
import com.welvevan.data.repositories.CallHistoryRepository;
import com.welvevan.domain.UseCase;

import java.util.List;

import io.reactivex.Observable;

public class UserCallHistory extends UseCase<List<CallLogItem>, String> {

    private final CallHistoryRepository callRepository;

    public UserCallHistory(CallHistoryRepository callRepository) {
        this.callRepository = callRepository;
    }

    @Override
    public Observable<List<CallLogItem>> execute(String param) {
        // The id is passed through unchecked, so the repository decides what happens with a null
        // or unknown id.
        return callRepository.getUserCallHistory(param);
    }

}
