/*
 * Turns an incoming signalling message into a missed-call log entry and saves it through the call
 * repository. The repository's stream of the saved item is returned.
 */
package com.welvevan.domain.call;

import com.welvevan.AppSession;
import com.welvevan.common.models.CallMediaType;
import com.welvevan.common.models.SignalMessage;
import com.welvevan.data.models.CallLogItem;
import com.welvevan.data.models.CallType;
import com.welvevan.data.models.CallUiType;
import com.welvevan.data.repositories.CallHistoryRepository;
import com.welvevan.domain.UseCase;

import java.util.Date;

import io.reactivex.Observable;

public class SaveMissedCall extends UseCase<CallLogItem, SignalMessage> {

    private final AppSession client;
    private final CallHistoryRepository callRepository;

    public SaveMissedCall(AppSession client, CallHistoryRepository callRepository) {
        this.client = client;
        this.callRepository = callRepository;
    }

    @Override
    public Observable<CallLogItem> execute(SignalMessage parameter) {
        CallLogItem clItem = new CallLogItem();
        // The message uid becomes the entry id and the sender becomes the peer, so the entry is
        // tied to whoever signalled the call.
        clItem.setId(parameter.getUid());
        clItem.setUserId(parameter.getFrom());
        // The time comes from the session's NTP server time, as in SaveCall, not from the message.
        clItem.setDate(new Date(client.getNtpTimeProvider().getServerTime()));
        clItem.setCallType(CallType.MISSED);
        // Only a VIDEO action maps to a video call. Any other action, null included, is logged as
        // an audio call. No duration is set.
        clItem.setCallUIType(parameter.getAction() == CallMediaType.VIDEO ? CallUiType.VIDEO_CALL: CallUiType.AUDIO_CALL);
        return callRepository.saveCall(clItem);
    }
}
