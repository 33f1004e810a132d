/*
 * Builds a call log entry from the caller's id, peer, call type, duration and UI type. It stamps
 * the entry with server time from the session's NTP provider, then saves it through the
 * repository. The repository's stream of the saved item is returned.
 */
package com.welvevan.domain.call;

import com.welvevan.AppSession;
import com.welvevan.data.models.CallLogItem;
import com.welvevan.data.models.CallType;
import com.welvevan.data.models.CallUiType;
import com.welvevan.data.repositories.CallHistoryRepository;
import com.welvevan.domain.UseCase;

import java.util.Date;

import io.reactivex.Observable;

public class SaveCall extends UseCase<CallLogItem, SaveCall.SaveCallParams>{

    /**
     * Immutable input for one call entry. The fields are package-private and read only by execute.
     */
    public static class SaveCallParams {
        final String id;
        final String userId;
        final CallType callType;
        final long duration;
        final CallUiType callUIType;

        public SaveCallParams(String id, String userId, CallType callType, long duration, CallUiType callUIType) {
            this.id = id;
            this.userId = userId;
            this.callType = callType;
            this.duration = duration;
            this.callUIType = callUIType;
        }
    }

    private final AppSession client;
    private final CallHistoryRepository callRepository;

    public SaveCall(AppSession client, CallHistoryRepository callRepository) {
        this.client = client;
        this.callRepository = callRepository;
    }

    @Override
    public Observable<CallLogItem> execute(SaveCallParams parameter) {
        CallLogItem clItem = new CallLogItem();
        clItem.setId(parameter.id);
        clItem.setUserId(parameter.userId);
        // The date comes from server time, not the device clock, so a wrong device clock does not
        // affect the entry's timestamp.
        clItem.setDate(new Date(client.getNtpTimeProvider().getServerTime()));
        clItem.setCallType(parameter.callType);
        clItem.setCallUIType(parameter.callUIType);
        clItem.setDuration(parameter.duration);
        // The item is built when execute is called. Only the save itself happens inside the
        // returned Observable.
        return callRepository.saveCall(clItem);
    }
}
