package com.welvevan.domain.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welvevan.CallManager;
import com.welvevan.TypiApplication;
import com.welvevan.common.models.CallMediaType;
import com.welvevan.common.models.CallSignalType;
import com.welvevan.common.models.SignalMessage;
import com.welvevan.data.models.CallUiType;
import com.welvevan.data.models.NotificationType;
import com.welvevan.domain.call.SaveMissedCall;
import com.welvevan.domain.services.IncomingCallService;
import com.welvevan.domain.users.FindOrCreateUserUseCase;
import com.welvevan.presentation.activities.AudioCallActivity;
import com.welvevan.realtime.RealtimeService;
import com.welvevan.utils.Logger;

import javax.inject.Inject;

/**
 * The answer and decline buttons of the incoming-call notification. Answer opens the call screen
 * for the caller; decline tells the caller, logs the call as missed and drops the notification.
 */
public class TypiCallReceiver extends BroadcastReceiver {

    static final String TAG = TypiCallReceiver.class.getSimpleName();

    @Inject
    RealtimeService realtimeService;
    @Inject
    CallManager typiCallClient;
    @Inject
    FindOrCreateUserUseCase getOrCreateUserInteractor;
    @Inject
    SaveMissedCall saveMissedCallInteractor;

    @Override
    public void onReceive(Context context, Intent intent) {
        SignalMessage callEvent = (SignalMessage) intent.getSerializableExtra(IncomingCallService.EXTRA_CALL_EVENT);
        if (callEvent == null || intent.getAction() == null) return;
        TypiApplication.get(context).getDataComponent().inject(this);
        hideNotification(context);
        switch (intent.getAction()) {
            case "ACTION_ANSWER":
                answer(context, callEvent);
                break;
            case "ACTION_DECLINE":
                decline(callEvent);
                break;
            default:
                break;
        }
    }

    private void hideNotification(Context context) {
        Intent hide = new Intent(context, IncomingCallService.class);
        hide.setAction(IncomingCallService.ACTION_HIDE);
        context.startService(hide);
    }

    private void answer(Context context, SignalMessage callEvent) {
        PendingResult result = goAsync();
        getOrCreateUserInteractor.executeSingle(callEvent.getFrom())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(user -> {
                    CallUiType uiType = callEvent.getAction() == CallMediaType.VIDEO ? CallUiType.VIDEO_CALL : CallUiType.AUDIO_CALL;
                    context.startActivity(AudioCallActivity.newIntent(context, user, NotificationType.ANSWER, callEvent, uiType));
                    result.finish();
                }, e -> {
                    Logger.error(TAG, "answer", e);
                    result.finish();
                });
    }

    private void decline(SignalMessage callEvent) {
        // From and to are swapped so the reply goes back to the caller under the same call uid.
        SignalMessage declineMessage = new SignalMessage(callEvent.getTo(), callEvent.getFrom(), callEvent.getUid(),
                CallSignalType.DECLINE, callEvent.getAction(), callEvent.getVersion(), "");
        PendingResult result = goAsync();
        realtimeService.sendCallEvent(declineMessage)
                .andThen(saveMissedCallInteractor.execute(callEvent).ignoreElements())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(() -> {
                    typiCallClient.onDisconnectedCall();
                    result.finish();
                }, e -> {
                    Logger.error(TAG, "decline", e);
                    typiCallClient.onDisconnectedCall();
                    result.finish();
                });
    }
}
