/*
 * Handles call signalling: OFFER, PONG and HANGUP signals arrive from the realtime service's
 * call-event stream or as ACTION_CALL_EVENT start intents, and both paths go through
 * handleCallEvent. Replies of type BUSY, PONG or HANGUP are built from the incoming message and
 * sent on the io scheduler. Missed calls are saved, and the incoming-call UI is shown or hidden by
 * starting IncomingCallService. onCreate also persists every call message from UserCallEvents, and
 * onDestroy clears all subscriptions.
 */
package com.welvevan.domain.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.welvevan.CallManager;
import com.welvevan.TypiApplication;
import com.welvevan.common.models.CallSignalType;
import com.welvevan.common.models.SignalMessage;
import com.welvevan.domain.call.UserCallEvents;
import com.welvevan.domain.call.SaveCallMessage;
import com.welvevan.domain.call.SaveMissedCall;
import com.welvevan.domain.receivers.TypiNotifications;
import com.welvevan.realtime.RealtimeService;
import com.welvevan.utils.ServiceUtils;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

public class CallEventsService extends Service {

    public final static String ACTION_CALL_EVENT = "ACTION_CALL_EVENT";
    /**
     * Key for a Serializable SignalMessage; showCallNotification passes the same literal key to
     * IncomingCallService.
     */
    public final static String EXTRA_CALL_EVENT = "EXTRA_CALL_EVENT";
    /**
     * Holds the signal and call-log subscriptions plus each reply send; clearing it cancels any
     * send still pending.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    @Inject
    RealtimeService realtimeService;

    @Inject
    TypiNotifications pushNotificationManager;

    @Inject
    SaveMissedCall saveMissedCallInteractor;

    @Inject
    SaveCallMessage saveCallMessageInteractor;

    @Inject
    UserCallEvents callChangedInteractor;

    @Inject
    CallManager typiCallClient;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Injection comes first, because the check and the subscriptions below use the injected
        // fields.
        TypiApplication.get(this).getDataComponent()
                .inject(this);

        // When neither CallService nor IncomingCallService runs, onDisconnectedCall resets the
        // call client before any signal is handled.
        if (!ServiceUtils.isServiceRunning(this, CallService.class) && !ServiceUtils.isServiceRunning(this, IncomingCallService.class)) {
            typiCallClient.onDisconnectedCall();
        }
        //Listen for call signals
        disposables.add(realtimeService.getCallEvents()
                .subscribe(this::handleCallEvent)
        );

        //Listen for call logs
        disposables.add(callChangedInteractor.execute(null)
                .flatMapCompletable(callMessage -> saveCallMessageInteractor.executeCompletable(callMessage)
                        .doOnError(Throwable::printStackTrace)
                        .onErrorComplete())
                .subscribe(() -> {
                }, Throwable::printStackTrace)
        );

    }

    @Override
    public void onDestroy() {
        // Cancels the signal stream, the call-log chain and any pending reply sends.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart may deliver a null intent; null or unknown actions are ignored.
        if (intent != null && intent.getAction() != null) {
            String action = intent.getAction();
            switch (action) {
                case ACTION_CALL_EVENT:
                    SignalMessage message = (SignalMessage) intent.getSerializableExtra(EXTRA_CALL_EVENT);
                    handleCallEvent(message);
                    break;
            }
        }
        return START_STICKY;
    }

    private void handleCallEvent(SignalMessage message) {
        // Signal types other than PONG, OFFER and HANGUP are ignored.
        switch (message.getType()) {
            case PONG: {
                //send hangup if there is no matching call in progress
                if (!typiCallClient.isProcessing() || !typiCallClient.getSessionId().equals(message.getUid())) {
                    // A HANGUP goes back when no call is in progress or the message's uid differs
                    // from the current session id.
                    sendHangup(message);
                }
                break;
            }
            case OFFER: {
                // some user is calling the current user: reply BUSY if a call is already in progress,
                // otherwise show the incoming call and reply PONG
                if (typiCallClient.isProcessing()) {
                    // A second caller is answered with BUSY and recorded as a missed call.
                    sendBusy(message);
                    // Saved fire-and-forget on the io scheduler; the save is not added to
                    // disposables, and errors are only printed.
                    saveMissedCallInteractor.execute(message)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .subscribe(callMessage -> {
                            }, Throwable::printStackTrace);
                } else {
                    // Order: the call client registers the call, the UI is shown, and then PONG
                    // answers the caller.
                    typiCallClient.onIncomingCall(message);
                    showCallNotification(message);
                    sendPong(message);
                }
                break;
            }
            case HANGUP: {
                // Acts only on an incoming call whose session id matches the message's uid; other
                // hangups are ignored.
                if (typiCallClient.isIncoming() && typiCallClient.getSessionId().equals(message.getUid())) {
                    hideCallNotification();
                    typiCallClient.onDisconnectedCall();
                    saveMissedCallInteractor.execute(message)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .subscribe(callMessage -> {
                            }, Throwable::printStackTrace);
                }
                break;
            }
        }
    }


    private void sendBusy(SignalMessage signalMessage) {
        // Built from the incoming message's to, from, uid and action, with type BUSY, 2 and an
        // empty string.
        SignalMessage busySignalMessage = new SignalMessage(
                signalMessage.getTo(),
                signalMessage.getFrom(),
                signalMessage.getUid(),
                CallSignalType.BUSY, signalMessage.getAction(), 2, ""
        );
        // Sent on the io scheduler; failures are only printed.
        disposables.add(realtimeService.sendCallEvent(busySignalMessage)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(() -> {
                }, Throwable::printStackTrace)
        );
    }

    private void sendHangup(SignalMessage signalMessage) {
        // Same shape as sendBusy but with type HANGUP.
        SignalMessage hangupSignalMessage = new SignalMessage(
                signalMessage.getTo(),
                signalMessage.getFrom(),
                signalMessage.getUid(),
                CallSignalType.HANGUP, signalMessage.getAction(), 2, ""
        );
        disposables.add(realtimeService.sendCallEvent(hangupSignalMessage)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(() -> {
                }, Throwable::printStackTrace)
        );
    }

    /**
     * Same shape as sendBusy but with type PONG.
     */
    private void sendPong(SignalMessage signalMessage) {
        SignalMessage pongSignalMessage = new SignalMessage(
                signalMessage.getTo(),
                signalMessage.getFrom(),
                signalMessage.getUid(),
                CallSignalType.PONG,
                signalMessage.getAction(),
                2,
                ""
        );
        disposables.add(realtimeService.sendCallEvent(pongSignalMessage)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(() -> {
                }, Throwable::printStackTrace)
        );
    }

    private void showCallNotification(SignalMessage signalMessage) {
        Intent intent = new Intent(this, IncomingCallService.class);
        // IncomingCallService receives ACTION_SHOW with the signal under "EXTRA_CALL_EVENT".
        intent.setAction("ACTION_SHOW");
        intent.putExtra("EXTRA_CALL_EVENT", signalMessage);
        ServiceUtils.startService(this, intent);
    }

    private void hideCallNotification() {
        Intent intent = new Intent(this, IncomingCallService.class);
        intent.setAction("ACTION_HIDE");
        // ACTION_HIDE carries no extras.
        ServiceUtils.startService(this, intent);
    }
}
