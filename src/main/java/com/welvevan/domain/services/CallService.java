package com.welvevan.domain.services;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.welvevan.AppSession;
import com.welvevan.R;
import com.welvevan.TypiApplication;
import com.welvevan.common.models.CallMediaType;
import com.welvevan.common.models.SignalMessage;
import com.welvevan.data.models.CallType;
import com.welvevan.data.models.NotificationType;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.models.CallUiType;
import com.welvevan.domain.call.SaveCall;
import com.welvevan.domain.receivers.TypiCallReceiver;
import com.welvevan.domain.users.FindOrCreateUserUseCase;
import com.welvevan.domain.users.UserEventsByIdUseCase;
import com.welvevan.presentation.activities.AudioCallActivity;
import com.welvevan.presentation.components.proximity.ProximityBehavior;
import com.welvevan.realtime.RealtimeService;
import com.welvevan.utils.PendingIntentFactory;
import com.welvevan.utils.CallUtils;
import com.welvevan.utils.ChatUtils;
import com.welvevan.utils.TimeUtils;
import com.welvevan.webrtc.audio.AppRTCAudioManager;
import com.welvevan.webrtc.call.CallManager;
import com.welvevan.webrtc.turn.TurnServerParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.webrtc.PeerConnection;
import org.webrtc.VideoSink;
import org.webrtc.VideoTrack;

import io.reactivex.Single;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Foreground service that drives one call at a time through the shared CallManager, plays progress
 * tones, keeps the ongoing-call notification and reports state to the UI by broadcast. Each
 * broadcast carries EXTRA_USER_ID with the current interlocutor.
 */
public class CallService extends Service {
    public static final String ACTION_CALL = "ACTION_CALL";
    public static final String ACTION_HANGUP = "ACTION_HANGUP";
    public static final String ACTION_ANSWER = "ACTION_ANSWER";
    public static final String ACTION_SWITCH_CAMERA = "ACTION_SWITCH_CAMERA";
    public static final String ACTION_MIC_OFF = "ACTION_MIC_OFF";
    public static final String ACTION_VIDEO_OFF = "ACTION_VIDEO_OFF";
    public static final String ACTION_SPEAKER = "ACTION_SPEAKER";
    public static final String ACTION_PONG =
            "com.welvevan.domain.services.CallService.ACTION_PONG";
    public static final String ACTION_HUNG_UP =
            "com.welvevan.domain.services.CallService.ACTION_HUNG_UP";
    public static final String ACTION_BUSIED =
            "com.welvevan.domain.services.CallService.ACTION_BUSIED";
    public static final String ACTION_DECLINED =
            "com.welvevan.domain.services.CallService.ACTION_DECLINED";
    public static final String ACTION_DISABLE_VIDEO =
            "com.welvevan.domain.services.CallService.ACTION_DISABLE_VIDEO";
    public static final String ACTION_VIDEO =
            "com.welvevan.domain.services.CallService.ACTION_VIDEO";
    public static final String ACTION_VIDEO_UNSUPPORTED =
            "com.welvevan.domain.services.CallService.ACTION_VIDEO_UNSUPPORTED";
    public static final String ACTION_UNSUPPORTED =
            "com.welvevan.domain.services.CallService.ACTION_UNSUPPORTED";
    public static final String ACTION_DURATION =
            "com.welvevan.domain.services.CallService.ACTION_DURATION";

    public static final String EXTRA_TO = "EXTRA_TO";
    public static final String EXTRA_CALL_EVENT = "EXTRA_CALL_EVENT";
    public static final String EXTRA_CALL_TYPE = "EXTRA_CALL_TYPE";
    public static final String EXTRA_CALL_ACTION = "EXTRA_CALL_ACTION";
    public static final String EXTRA_FRONT_CAMERA = "EXTRA_FRONT_CAMERA";
    public static final String EXTRA_MIC_OFF = "EXTRA_MIC_OFF";
    public static final String EXTRA_SPEAKER = "EXTRA_SPEAKER";
    public static final String EXTRA_USER_ID = "EXTRA_USER_ID";
    public static final String EXTRA_DURATION = "EXTRA_DURATION";
    public static final String EXTRA_VIDEO_ENABLED = "EXTRA_VIDEO_ENABLED";

    private static final String QUERY_TIME = "time";
    private static final String QUERY_REGION = "region";

    CallManager callClient;
    @Inject
    AppSession typiClient;
    @Inject
    SaveCall saveCallInteractor;
    @Inject
    RealtimeService realtimeService;
    @Inject
    FindOrCreateUserUseCase getOrCreateUserInteractor;
    @Inject
    UserEventsByIdUseCase userChangedInteractor;
    @Inject
    com.welvevan.CallManager typiCallClient;

    private NotificationManager notificationManager;
    private AppRTCAudioManager audioManager;
    private MediaPlayer mediaPlayer;
    private ProximityBehavior callProximityBehavior;
    private long callDuration;
    private long startTime;
    CallUiType callType;

    private static CallService instance;

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Callbacks from the call client. Each terminal event saves the call record before
     * stopService, because stopService marks the call disconnected and saveCall writes nothing
     * once the call is no longer processing.
     */
    private CallManager.CallObserver ccObserver = new CallManager.CallObserver() {
        @Override
        public void onIceConnected() {
            typiCallClient.getConnectedEvents()
                    .onNext(true);

            // Read the flag before onConnectedCall, which may reset it; it decides whether this is
            // a recovery or the first connection.
            boolean reconnecting = typiCallClient.isReconnecting();
            typiCallClient.onConnectedCall();
            stopPlayer();

            // After a reconnect the duration timer keeps running, so only the connection timeout
            // is cancelled. A first connection starts counting duration from zero.
            if (reconnecting) {
                stopWaitingConnectionTimer();
            } else {
                stopWaitingCallTimer();
                startTimer();
            }
        }

        @Override
        public void onVideo(int enabled) {
            Intent action = new Intent(CallService.ACTION_VIDEO);
            action.putExtra(EXTRA_VIDEO_ENABLED, enabled == 1);
            sendServiceBroadcast(action);
        }

        @Override
        public void onSwitchCamera(int facing) {
            Intent action = new Intent(CallService.ACTION_SWITCH_CAMERA);
            action.putExtra(EXTRA_FRONT_CAMERA, facing == Camera.CameraInfo.CAMERA_FACING_FRONT);
            sendServiceBroadcast(action);
        }

        @Override
        public void onSignalingConnected(List<PeerConnection.IceServer> iceServers) {
            typiClient.getCallOnConnectedInternalEvents()
                    .onNext(iceServers);
        }

        @Override
        public void onIceFailed() {
            if (typiCallClient.isProcessing()) {
                hangup();
            }
        }

        @Override
        public void onIceDisconnected() {
            typiCallClient.getConnectedEvents().onNext(false);

            // Reconnecting is attempted only for a call that was already connected; a drop while
            // still setting up is left to the timeouts.
            if (typiCallClient.isConnected()) {
                startReconnecting();
            }
        }

        @Override
        public void onVideoUnsupported() {
            // A video call that cannot do video ends. An audio call in progress is redialed at
            // protocol version 1 with video disabled.
            if (callType == CallUiType.VIDEO_CALL) {
                sendServiceBroadcast(new Intent(CallService.ACTION_VIDEO_UNSUPPORTED));
                stopService();
            } else if (typiCallClient.isProcessing()) {
                sendServiceBroadcast(new Intent(CallService.ACTION_DISABLE_VIDEO));
                String userId = callClient.getInterlocutor();
                call(userId, 1);
            }
        }

        @Override
        public void onUnsupported() {
            sendServiceBroadcast(new Intent(CallService.ACTION_UNSUPPORTED));
            stopService();
        }

        @Override
        public void onPong() {
            // A pong means the peer is reachable. The 20 s connection timeout gives way to the 60
            // s wait for the callee to pick up.
            stopWaitingConnectionTimer();
            typiCallClient.onConnectingCall(callClient.getUid(),
                    callClient.getInterlocutor());
            sendServiceBroadcast(new Intent(CallService.ACTION_PONG));
            startWaitingCallTimer();
        }

        @Override
        public void onHungUp() {
            saveCall();
            sendServiceBroadcast(new Intent(CallService.ACTION_HUNG_UP));
            stopService();
        }

        @Override
        public void onDeclined() {
            saveCall();
            sendServiceBroadcast(new Intent(CallService.ACTION_DECLINED));
            stopService();
        }

        @Override
        public void onBusied() {
            saveCall();
            sendServiceBroadcast(new Intent(CallService.ACTION_BUSIED));
            stopService();
        }
    };

    private io.reactivex.disposables.Disposable timerDisposable;
    private io.reactivex.disposables.Disposable waitingCallDisposable;
    private io.reactivex.disposables.Disposable reconnectingDisposable;
    private io.reactivex.disposables.Disposable waitingConnectionDisposable;

    /**
     * Holds the last created service, or null before onCreate. The field is never cleared here.
     */
    public static CallService getInstance() {
        return instance;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;

        TypiApplication.get(this)
                .getDataComponent()
                .inject(this);

        notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Built once per service instance; every later action reuses this client.
        callClient = new CallManager(this, realtimeService, turnServerParams(typiClient), ccObserver);
        callProximityBehavior = new ProximityBehavior(this);
    }

    /** The TURN settings of the session, which the calls and the Venice call fetch their ICE servers with. */
    public static TurnServerParams turnServerParams(AppSession typiClient) {
        // The Authorization header is sent only when a session token exists; otherwise headers
        // stay null.
        Map<String, String> headers = null;
        if (typiClient.getAccessToken() != null) {
            headers = new HashMap<>();
            headers.put("Authorization",
                    "Bearer " + typiClient.getAccessToken());
        }

        Map<String, String> query = new HashMap<>();

        query.put(QUERY_REGION,
                typiClient.getProvider().getCountryCode());
        query.put(QUERY_TIME, TimeUtils.getTimezone());

        // The TURN auth host follows the app's environment setting, like ApiEndpoints' hosts.
        String dynamicEnv = typiClient.getProvider().getDynamicEnv();
        return new TurnServerParams(TextUtils.isEmpty(dynamicEnv)
                ? "https://relay.example/turnauth" : "https://" + dynamicEnv + "/turnauth", headers, query);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as on a sticky restart, or an unknown action is ignored.
        if (intent != null && intent.getAction() != null) {
            switch (intent.getAction()) {
                case ACTION_HANGUP:
                    hangup();
                    break;
                case ACTION_CALL:
                    String userId = intent.getStringExtra(EXTRA_TO);
                    // callType must be set before prepareAction, which reads it to choose media
                    // type and proximity handling.
                    callType = (CallUiType) intent.getSerializableExtra(EXTRA_CALL_TYPE);
                    prepareAction();
                    // Outgoing calls are always placed at protocol version 2.
                    call(userId, 2);
                    break;
                case ACTION_ANSWER:
                    SignalMessage signal = (SignalMessage) intent.getSerializableExtra(EXTRA_CALL_EVENT);
                    callType = (CallUiType) intent.getSerializableExtra(EXTRA_CALL_TYPE);
                    prepareAction();
                    answer(signal);
                    break;
                case ACTION_SWITCH_CAMERA:
                    sendFrontCamera(intent.getBooleanExtra(EXTRA_FRONT_CAMERA, true));
                    break;
                case ACTION_MIC_OFF:
                    boolean micOff =  intent.getBooleanExtra(EXTRA_MIC_OFF, false);
                    callClient.setLocalAudioEnabled(!micOff);
                    typiCallClient.setMicOff(micOff);
                    break;
                case ACTION_VIDEO_OFF:
                    sendVideoOff(intent.getBooleanExtra(EXTRA_VIDEO_ENABLED, false));
                    break;
                case ACTION_SPEAKER:
                    boolean isSpeaker = intent.getBooleanExtra(EXTRA_SPEAKER, false);

                    // The audio manager exists only after a call has started; before that the
                    // speaker choice is stored and applied when it is created.
                    if (audioManager != null) {
                        audioManager.setDefaultAudioDevice(isSpeaker ?
                                AppRTCAudioManager.AudioDevice.SPEAKER_PHONE :
                                AppRTCAudioManager.AudioDevice.EARPIECE);
                    }

                    typiCallClient.setSpeaker(isSpeaker);
                    // The proximity sensor is used only while a call is in progress and the
                    // earpiece is active.
                    if (typiCallClient.isProcessing()) {
                        if (isSpeaker) {
                            callProximityBehavior.disableProximityBehavior();
                        } else {
                            callProximityBehavior.enableProximityBehavior();
                        }
                    }
                    break;
            }
        }
        // START_STICKY lets the system recreate the service; the redelivered null intent does
        // nothing.
        return START_STICKY;
    }

    public void onConnectedInternal(List<PeerConnection.IceServer> iceServers,
                                    VideoTrack localVideoTrack,
                                    VideoSink localRenderer) {
        callClient.onConnectedInternal(iceServers, localVideoTrack, localRenderer);
    }

    public void setLocalVideoTrack(VideoTrack videoTrack) {
        callClient.setLocalVideoTrack(videoTrack);
    }

    private void sendFrontCamera(boolean front) {
        if (typiCallClient.isProcessing()) {
            callClient.sendFrontCamera(front);
        }
    }

    private void sendVideoOff(boolean off) {
        if (typiCallClient.isProcessing()) {
            callClient.sendVideoOff(off);
        }
    }

    /**
     * The version is passed through to the client; 2 is the normal value and 1 is the fallback
     * without video.
     */
    void call(String userId, int version) {
        // Any earlier session is dropped first so the new call starts clean.
        callClient.disconnect();
        callClient.call(typiClient.getUserId(), userId, version);

        typiCallClient.onWaitingCall(callClient.getUid(),
                callClient.getInterlocutor());

        startPlayer(R.raw.phone_beep);
        // The outgoing call gets 20 s to reach the peer; onPong stops this timer.
        startWaitingConnectionTimer();
        showUserNotification();
    }

    private void answer(SignalMessage signal) {
        callClient.disconnect();
        callClient.answer(typiClient.getUserId(), signal.getFrom(),
                signal.getUid(), signal.getData(), Math.min(signal.getVersion(), 2));
        typiCallClient.onConnectingCall(callClient.getUid(),
                callClient.getInterlocutor());
        startPlayer(R.raw.connecting_beep);
        showUserNotification();
        // Peers below version 2 have no video, so the UI is told to turn it off.
        if (signal.getVersion() < 2) {
            sendServiceBroadcast(new Intent(CallService.ACTION_DISABLE_VIDEO));
        }
    }

    private Notification getNotification(UserViewModel user) {
        Intent intent = AudioCallActivity.newIntent(this, user, NotificationType.INFO, callType);
        // Reopens the existing call screen rather than stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        PendingIntent pendingIntent =
                PendingIntentFactory.getActivity(this, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT);

        Intent hangupIntent = new Intent(this, TypiCallReceiver.class);
        hangupIntent.setAction(ACTION_HANGUP);
        // The hang-up action goes through a broadcast receiver, not straight to this service.
        PendingIntent hangupPendingIntent =
                PendingIntentFactory.getBroadcast(this, 0, hangupIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification =
                new NotificationCompat.Builder(this, "calls_channel")
                        .setSmallIcon(getNotificationIcon())
                        .setColor(androidx.core.content.ContextCompat.getColor(this, R.color.colorAccent))
                        .setContentTitle(ChatUtils.getFullNameOrId(user))
                        .setContentText(getString(R.string.ongoing_call))
                        .setPriority(0)
                        .setSound(null)
                        .setOngoing(true)
                        .setContentIntent(pendingIntent)
                        .addAction(R.drawable.ic_call_end_black_24dp, getString(R.string.hangup),
                                hangupPendingIntent)
                        .build();

        return notification;
    }

    /**
     * The audio manager is started before the user lookup so audio routing does not wait on it.
     * The notification appears once the interlocutor is loaded on the main thread.
     */
    private void showUserNotification() {
        startAudioManager();

        disposables.add(getOrCreateUserInteractor.executeSingle(callClient.getInterlocutor())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::showNotification,
                        Throwable::printStackTrace));
    }

    private void updateNotification(UserViewModel user) {
        // Uses the same id as startForeground, 931, so it replaces the ongoing notification.
        notificationManager.notify(931, getNotification(user));
    }

    private void showNotification(UserViewModel user) {
        startForeground(931, getNotification(user));

        // Later changes to the user refresh the notification. The subscription is cleared in
        // stopService.
        disposables.add(userChangedInteractor.execute(user.getId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::updateNotification,
                        Throwable::printStackTrace));
    }

    /**
     * Each start cancels the previous timer so only one timeout is ever pending. At 60 s the call
     * is hung up.
     */
    void startWaitingCallTimer() {
        stopWaitingCallTimer();

        waitingCallDisposable =
                Single.timer(60L, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(l -> hangup(),
                        Throwable::printStackTrace);
    }

    void stopWaitingCallTimer() {
        dispose(waitingCallDisposable);
        waitingCallDisposable = null;
    }

    private void startWaitingConnectionTimer() {
        stopWaitingConnectionTimer();

        waitingConnectionDisposable =
                Single.timer(20L, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(l -> hangup(),
                        Throwable::printStackTrace);
    }

    void stopWaitingConnectionTimer() {
        dispose(waitingConnectionDisposable);
        waitingConnectionDisposable = null;
    }

    /**
     * Waits 1.5 s before treating the drop as a reconnect, and checks again at that point, so a
     * brief blip does not trigger the tone or the 20 s timeout.
     */
    void startReconnecting() {
        stopReconnecting();

        reconnectingDisposable = io.reactivex.Completable.timer(1500, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(() -> {
                    if (typiCallClient.isConnected()) {
                        typiCallClient.onReconnectingCall();
                        startPlayer(R.raw.connecting_beep);
                        startWaitingConnectionTimer();
                    }
                }, Throwable::printStackTrace);
    }

    private void stopReconnecting() {
        dispose(reconnectingDisposable);
        reconnectingDisposable = null;
    }

    @SuppressLint("DefaultLocale")
    void startTimer() {
        stopTimer();

        // uptimeMillis does not advance during deep sleep. Duration is recomputed from the start
        // time on each tick instead of summed, so late ticks do not add drift.
        startTime = SystemClock.uptimeMillis();
        callDuration = 0;
        // The tick period in milliseconds, finer than one second so the displayed seconds change
        // without visible lag.
        long updateTime = 123;
        timerDisposable =
                io.reactivex.Observable.timer(updateTime, TimeUnit.MILLISECONDS)
                        .repeat()
                        .map(v -> {
                            long duration = SystemClock.uptimeMillis() - startTime;
                            callDuration = duration;
                            return CallUtils.getCallDuration(duration);
                        })
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(timeString -> {
                            Intent action = new Intent(CallService.ACTION_DURATION);
                            action.putExtra(EXTRA_DURATION, timeString);
                            sendServiceBroadcast(action);
                        });
    }

    /**
     * Resets callDuration, so saveCall must run before stopService to record the real length.
     */
    private void stopTimer() {
        dispose(timerDisposable);
        callDuration = 0;
        timerDisposable = null;
    }

    void startPlayer(int sound) {
        startPlayer(sound, true);
    }

    /**
     * One player is reused: it is reset before loading a new sound and created only when absent.
     * Any failure is logged and the tone is skipped.
     */
    private void startPlayer(int sound, boolean loop) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            // The voice-call stream makes tones follow the call's earpiece or speaker routing.
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
        } else {
            mediaPlayer.reset();
        }

        try {
            Uri uri =
                    Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                            "://" + getPackageName() + "/" + sound);
            mediaPlayer.setDataSource(this, uri);
            mediaPlayer.setLooping(loop);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only silences the player; it is kept for the next tone and released in releasePlayer.
     */
    void stopPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void startAudioManager() {
        if (audioManager == null) {
            audioManager = AppRTCAudioManager.create(this);

            AppRTCAudioManager.AudioDevice device =
                    typiCallClient.isSpeaker() ?
                            AppRTCAudioManager.AudioDevice.SPEAKER_PHONE :
                            AppRTCAudioManager.AudioDevice.EARPIECE;

            audioManager.setDefaultAudioDevice(device);
            audioManager.start(null);
        }
    }

    private void stopAudioManager() {
        // Posted to the main looper because this runs from a timer callback that may be off the
        // main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (audioManager != null) {
                audioManager.stop();
                audioManager = null;
            }
        });
    }

    void sendServiceBroadcast(Intent intent) {
        intent.putExtra(EXTRA_USER_ID, callClient.getInterlocutor());
        sendBroadcast(intent);
    }

    /**
     * Does nothing unless a call is in progress, so repeated hang-ups and timeout firings are
     * harmless. The order is save, notify the UI, mark disconnected, signal the peer, then tear
     * down.
     */
    void hangup() {
        if (typiCallClient.isProcessing()) {
            saveCall();
            sendServiceBroadcast(new Intent(ACTION_HUNG_UP));
            typiCallClient.onDisconnectedCall();
            callClient.hangup();
            stopService();
        }
    }

    private CallType getCallType() {
        return callClient.isInitiator() ? CallType.OUTGOING : CallType.INCOMING;
    }

    void saveCall() {
        // The record is written only for a call in progress with a non-empty uid and interlocutor;
        // the result is discarded.
        if (typiCallClient.isProcessing()
                && !TextUtils.isEmpty(callClient.getUid())
                && !TextUtils.isEmpty(callClient.getInterlocutor())) {

            SaveCall.SaveCallParams params =
                    new SaveCall.SaveCallParams(callClient.getUid(),
                            callClient.getInterlocutor(), getCallType(), callDuration, callType);

            saveCallInteractor.execute(params)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(callLogItem -> {

                    }, Throwable::printStackTrace);
        }
    }

    /**
     * Tears down local state at once, then waits 1 s so the end tone can play before the player is
     * released, audio routing is stopped and the foreground notification is removed.
     */
    @SuppressLint("CheckResult")
    void stopService() {
        // Marks the call disconnected first, so saveCall and hangup calls made after this point do
        // nothing.
        typiCallClient.onDisconnectedCall();
        startPlayer(R.raw.end_call, false);

        stopTimer();
        stopWaitingConnectionTimer();
        stopWaitingCallTimer();
        stopReconnecting();
        callClient.disconnect();
        callProximityBehavior.disableProximityBehavior();
        // Clears the user lookup and user-change subscriptions, which stops further notification
        // updates.
        disposables.clear();

        io.reactivex.Completable timer =
                io.reactivex.Completable.timer(1, TimeUnit.SECONDS);

        timer.subscribe(() -> {
            releasePlayer();
            stopAudioManager();
            stopForeground(true);
        }, Throwable::printStackTrace);
    }

    private int getNotificationIcon() {
        return R.mipmap.ic_notification_icon;
    }

    /**
     * Any type other than VIDEO_CALL, including null, is treated as audio with the proximity
     * sensor on.
     */
    private void prepareAction() {
        callClient.setCallAction(
                callType == CallUiType.VIDEO_CALL ? CallMediaType.VIDEO : CallMediaType.AUDIO
        );

        if (callType == CallUiType.VIDEO_CALL) {
            callProximityBehavior.disableProximityBehavior();
        } else {
            callProximityBehavior.enableProximityBehavior();
        }
    }

    private void dispose(io.reactivex.disposables.Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
