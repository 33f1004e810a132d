/*
 * Runs the screen for one audio or video call. onViewReady stores the user, action, signal message
 * and layout type. For INFO it shows the state of the running call; for other actions it checks
 * permissions and has the view place or answer the call. It then subscribes to user lookups, user
 * changes, internal connected events carrying ICE servers, and connection flags, all of which feed
 * the view. The fields callType, localVideoEnabled, remoteVideoEnabled and the two audioToVideo
 * flags hold the call's camera and upgrade state, and cameraStatusChanged is the one place that
 * writes the camera pair and falls back to the audio layout.
 */
package com.welvevan.presentation.presenters;

import android.annotation.SuppressLint;

import com.welvevan.AppSession;
import com.welvevan.CallManager;
import com.welvevan.R;
import com.welvevan.common.models.SignalMessage;
import com.welvevan.data.models.CallState;
import com.welvevan.data.models.CallUiType;
import com.welvevan.data.models.NotificationType;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.domain.call.CallStateChanges;
import com.welvevan.domain.users.FindOrCreateUserUseCase;
import com.welvevan.domain.users.UserEventsByIdUseCase;
import com.welvevan.utils.Logger;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.webrtc.PeerConnection;

import views.AudioCallView;

public class CallPresenter extends BasePresenter<AudioCallView> {

    /**
     * Tag for every Logger call made by this presenter and its inner observers.
     */
    static final String TAG = "e";

    private final AppSession typiClient;
    private final CallManager typiCallClient;
    private final CallStateChanges callStateChangedInteractor;
    private final FindOrCreateUserUseCase getOrCreateUserInteractor;
    private final UserEventsByIdUseCase userChangedInteractor;

    /**
     * Set by onViewReady; executeAction and onPermissionDenied branch on CALL and ANSWER, and
     * onViewReady branches on INFO.
     */
    private NotificationType callAction;
    private UserViewModel userViewModel;
    private SignalMessage callEvent;
    /**
     * Local and remote camera flags, written only by cameraStatusChanged or by onViewReady when
     * answering a video call; isVideoEnabled needs both to be true.
     */
    private boolean localVideoEnabled;
    private boolean remoteVideoEnabled;

    /**
     * Current layout, flipped between AUDIO_CALL and VIDEO_CALL by upgrade requests, declines and
     * cameraStatusChanged.
     */
    CallUiType callType;
    /**
     * Last value from ConnectedObserver, passed to returnAudioCallView so the audio layout
     * reflects the link state.
     */
    boolean connected;
    /**
     * True from onSwitchToVideoOutgoing until the remote reply arrives or the user cancels; while
     * set, onRemoteVideoEvent reads the next remote video event as that reply.
     */
    private boolean audioToVideoOutgoing = false;
    /**
     * True while a remote video request is shown or being accepted; onVideoPermissionsGrant uses
     * it to resume the incoming switch once permission is granted.
     */
    private boolean audioToVideoIncoming = false;

    public CallPresenter(AudioCallView view,
                         AppSession typiClient,
                         CallManager typiCallClient,
                         CallStateChanges callStateChanges,
                         FindOrCreateUserUseCase getOrCreateUser,
                         UserEventsByIdUseCase userChanged) {

        super(view);

        this.typiClient = typiClient;
        this.typiCallClient = typiCallClient;
        this.callStateChangedInteractor = callStateChanges;
        this.getOrCreateUserInteractor = getOrCreateUser;
        this.userChangedInteractor = userChanged;
    }

    /**
     * Handles the remote side turning video on or off during an audio call: true shows the
     * incoming switch prompt and false hides it. The remote flag follows the result while the
     * local flag is forced off, so a false result gives (false, false) and returns to the audio
     * view.
     */
    private void onAudioToVideoIncomingAction(boolean result) {
        if (result) {
            audioToVideoIncoming = true;
            view.showSwitchToVideoIncoming();
        } else {
            audioToVideoIncoming = false;
            view.hideSwitchToVideoIncoming();
        }
        cameraStatusChanged(false, result);
    }

    /**
     * Handles the reply to our own video request. Acceptance shows both camera views; refusal
     * reverts to the audio layout with a declined message. Either way the pending flag clears and
     * both camera flags take the result, so a refusal gives (false, false).
     */
    private void onAudioToVideoOutgoingResult(boolean result) {
        if (result) {
            view.updateCameraViews(true);
        } else {
            callType = CallUiType.AUDIO_CALL;

            view.showMessage(R.string.request_declined);
            view.setVideoEnabled(false);
            view.returnAudioCallView(connected);
        }
        audioToVideoOutgoing = false;
        view.hideSwitchToVideoOutgoing();
        cameraStatusChanged(result, result);
    }

    private void showButtons(boolean mic, boolean speaker, boolean video) {
        view.showButtons(mic, speaker, video);
    }

    /**
     * Records both camera flags; only when both are off does the call drop to AUDIO_CALL and the
     * audio layout, so (true, false) keeps the video layout while (false, false) leaves it.
     */
    public void cameraStatusChanged(boolean local, boolean remote) {
        Logger.debug(TAG, String.format("cameraStatusChanged: local = %b, remote = %b", local, remote));
        this.localVideoEnabled = local;
        this.remoteVideoEnabled = remote;
        if (!local && !remote) {
            callType = CallUiType.AUDIO_CALL;
            view.returnAudioCallView(connected);
        }
    }

    /**
     * The local camera is switched off through onLocalCameraEnableChanged only in a video call, so
     * the audio fallback can happen if the remote camera is also off.
     */
    public void disableVideo() {
        if (callType == CallUiType.VIDEO_CALL) {
            onLocalCameraEnableChanged(false);
        }
        view.disableVideo();
    }

    /**
     * Runs the stored action once permissions allow; any action other than CALL or ANSWER skips
     * the switch. The call state subscription is made in every case so the status text follows the
     * call.
     */
    public void executeAction() {
        switch (callAction) {
            case CALL:
                view.call(userViewModel, callType);
                break;
            case ANSWER:
                view.answer(callEvent, callType);
                break;
        }
        subscribe(callStateChangedInteractor.execute(null), new CallStateObserver());
    }

    /**
     * True only when both sides have their cameras on.
     */
    public boolean isVideoEnabled() {
        return localVideoEnabled && remoteVideoEnabled;
    }

    public void onBusied() {
        showStatus(R.string.line_busy);
        view.onBusied();
    }

    /**
     * Cancelling our own pending request resets the layout to audio right away, without waiting
     * for a remote reply.
     */
    public void onCancelSwitchToVideoOutgoing() {
        audioToVideoOutgoing = false;
        callType = CallUiType.AUDIO_CALL;

        view.setVideoEnabled(false);
        view.hideSwitchToVideoOutgoing();
        view.returnAudioCallView(connected);
    }

    /**
     * Declining a remote request hides the prompt and resets the layout type but leaves both
     * camera flags unchanged.
     */
    public void onDeclineSwitchToVideoIncoming() {
        audioToVideoIncoming = false;
        callType = CallUiType.AUDIO_CALL;

        view.setVideoEnabled(false);
        view.hideSwitchToVideoIncoming();
    }

    public void onHangupClicked() {
        view.hangup();
    }

    public void onHungUp() {
        showStatus(R.string.call_completed);
        view.onHangUp();
    }

    /**
     * The remote flag is kept as is, so turning the local camera off keeps the video layout while
     * the remote camera is still on.
     */
    public void onLocalCameraEnableChanged(boolean isLocalCameraEnabled) {
        view.setCameraOffEnabled(isLocalCameraEnabled);
        cameraStatusChanged(isLocalCameraEnabled, remoteVideoEnabled);
    }

    /**
     * When answering, a denied permission also declines the incoming call through the stored
     * signal message; for other actions only the view is told.
     */
    public void onPermissionDenied() {
        if (callAction == NotificationType.ANSWER) {
            view.decline(callEvent);
        }
        view.onPermissionDenied();
    }

    /**
     * Routes remote video events. A pending outgoing request takes priority; otherwise an audio
     * call treats the event as an incoming upgrade request, and only in a video call is it a plain
     * remote camera change.
     */
    public void onRemoteVideoEvent(boolean isVideoEnabled) {
        if (audioToVideoOutgoing) {
            onAudioToVideoOutgoingResult(isVideoEnabled);
        } else if (callType == CallUiType.AUDIO_CALL) {
            onAudioToVideoIncomingAction(isVideoEnabled);
        } else {
            view.updateCameraViews(isVideoEnabled);
            cameraStatusChanged(localVideoEnabled, isVideoEnabled);
        }
    }

    /**
     * Waits 500 ms, then redraws the camera views on the main thread from the last remote flag;
     * the returned subscription is not kept, hence the lint suppression.
     */
    @SuppressLint("CheckResult")
    public void onResume() {
        Completable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    view.updateCameraViews(remoteVideoEnabled);
                    Completable.complete();
                })
                .doOnError(Throwable::printStackTrace)
                .subscribe();
    }

    /**
     * Accepts a remote video request. With permission it turns the local camera on and keeps the
     * remote flag; without it, it asks for permission and onVideoPermissionsGrant finishes the
     * switch.
     */
    public void onSwitchToVideoIncoming() {
        audioToVideoIncoming = true;
        callType = CallUiType.VIDEO_CALL;

        if (view.isVideoCallPermissionGranted()) {
            view.prepareSwitchToVideoCall();
            view.scaleDownLocaleView();
            cameraStatusChanged(true, remoteVideoEnabled);
        } else {
            view.requestVideoCallPermissions();
        }
    }

    /**
     * Starts our own upgrade. The pending flag is set first so that the next remote video event
     * counts as the reply; without permission the switch resumes in onVideoPermissionsGrant.
     */
    public void onSwitchToVideoOutgoing() {
        audioToVideoOutgoing = true;
        callType = CallUiType.VIDEO_CALL;

        if (view.isVideoCallPermissionGranted()) {
            view.prepareSwitchToVideoCall();
            view.showSwitchToVideoOutgoing();
            cameraStatusChanged(true, remoteVideoEnabled);
        } else {
            view.requestVideoCallPermissions();
        }
    }

    public void onUnsupported() {
        view.onUnsupported();
    }

    /**
     * Called after video permission is granted. If a switch is pending it repeats that switch's
     * view steps; otherwise the permission was requested at call start, so the local track is
     * rebuilt and the stored action runs. Both paths mark the local camera on.
     */
    public void onVideoPermissionsGrant() {
        if (audioToVideoOutgoing || audioToVideoIncoming) {
            view.prepareSwitchToVideoCall();
            if (audioToVideoOutgoing) {
                view.showSwitchToVideoOutgoing();
            }
            if (audioToVideoIncoming) {
                view.scaleDownLocaleView();
            }
            cameraStatusChanged(true, remoteVideoEnabled);
        } else {
            view.recreateLocalVideoTrack();
            view.executeAction();
            cameraStatusChanged(true, remoteVideoEnabled);
        }
    }

    public void onVideoUnsupported() {
        view.onVideoUnsupported();
    }

    /**
     * Must run before executeAction, which reads the user, action and event stored here. INFO
     * attaches to an existing call and shows its state. Other actions prepare the peer connection
     * factory and either run at once or request permissions. Answering a video call presets the
     * remote flag, so cameraStatusChanged(true, true) keeps the video layout.
     */
    public void onViewReady(UserViewModel user, NotificationType action, SignalMessage event, CallUiType callType) {
        this.userViewModel = user;
        this.callAction = action;
        this.callEvent = event;
        this.callType = callType;
        showUserInfo(user);
        showButtons(typiCallClient.isMicOff(), typiCallClient.isSpeaker(), typiCallClient.isCameraOff());
        if (action == NotificationType.INFO) {
            showCallState(typiCallClient.getCallState());
            subscribe(callStateChangedInteractor.execute(null), new CallStateObserver());
            if (callType == CallUiType.VIDEO_CALL) {
                view.prepareVideoCallView();
            }
        } else {
            view.preparePeerConnectionFactory();
            switch (callType) {
                case AUDIO_CALL:
                    if (view.isAudioCallPermissionGranted()) {
                        view.executeAction();
                    } else {
                        view.requestAudioCallPermission();
                    }
                    break;
                case VIDEO_CALL:
                    if (action == NotificationType.ANSWER) {
                        remoteVideoEnabled = true;
                    }
                    view.prepareVideoCallView();
                    if (view.isVideoCallPermissionGranted()) {
                        view.executeAction();
                        cameraStatusChanged(true, remoteVideoEnabled);
                    } else {
                        view.requestVideoCallPermissions();
                    }
                    break;
            }
        }
        // These four subscriptions are made for every action, after the branch above.
        subscribe(getOrCreateUserInteractor.executeSingle(user.getId()), new UserInfoObserver());
        subscribe(userChangedInteractor.execute(user.getId()), new UserChangedObserver());
        subscribe(typiClient.getCallOnConnectedInternalEvents(), new IceServersObserver());
        subscribe(typiCallClient.getConnectedEvents(), new ConnectedObserver());
    }

    /**
     * Only these three states produce status text; any other state leaves the current status as it
     * is.
     */
    void showCallState(CallState state) {
        switch (state) {
            case Connecting:
                showStatus(R.string.connecting);
                break;
            case Reconnecting:
                showStatus(R.string.reconnecting);
                break;
            case Waiting:
                showStatus(R.string.waiting);
                break;
        }
    }

    /**
     * Duration ticks are shown only once the call manager reports a connection; earlier ones are
     * dropped.
     */
    public void showDuration(String duration) {
        if (typiCallClient.isConnected()) {
            view.showDuration(duration);
        }
    }

    public void showStatus(int statusId) {
        view.showStatus(statusId);
    }

    /**
     * Also replaces the stored user, so a later CALL uses the newest data delivered by
     * UserInfoObserver or UserChangedObserver.
     */
    void showUserInfo(UserViewModel user) {
        this.userViewModel = user;
        getView().showUserInfo(user);
    }

    /**
     * Passes each call state to showCallState; errors are only logged.
     */
    class CallStateObserver extends DisposableObserver<CallState> {

        private final String PREFIX = CallStateObserver.class.getSimpleName();

        @Override
        public void onNext(CallState callState) {
            showCallState(callState);
        }

        @Override
        public void onError(Throwable exception) {
            Logger.error(TAG, "onError: " + PREFIX, exception);
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * Shows the looked-up user once it arrives; a failure is only logged.
     */
    class UserInfoObserver extends DisposableSingleObserver<UserViewModel> {

        private final String PREFIX = UserInfoObserver.class.getSimpleName();

        @Override
        public void onSuccess(UserViewModel userViewModel) {
            showUserInfo(userViewModel);
        }

        @Override
        public void onError(Throwable exception) {
            Logger.error(TAG, "onError: " + PREFIX, exception);
        }
    }

    /**
     * Re-shows the user on every change event for that id; errors are only logged.
     */
    class UserChangedObserver extends DisposableObserver<UserViewModel> {

        private final String PREFIX = UserChangedObserver.class.getSimpleName();

        @Override
        public void onNext(UserViewModel userViewModel) {
            showUserInfo(userViewModel);
        }

        @Override
        public void onError(Throwable exception) {
            Logger.error(TAG, "onError: " + PREFIX, exception);
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * Forwards each ICE server list from the session's internal connected events to the view;
     * errors and completion are ignored.
     */
    class IceServersObserver extends DisposableObserver<List<PeerConnection.IceServer>> {

        @Override
        public void onNext(List<PeerConnection.IceServer> iceServers) {
            view.onConnectedInternal(iceServers);
        }

        @Override
        public void onError(Throwable exception) {
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * Stores the connection flag for later returnAudioCallView calls. In a video call it marks
     * both cameras on and shows the camera views according to the flag; in an audio call it
     * enables the switch-to-video button.
     */
    class ConnectedObserver extends DisposableObserver<Boolean> {

        @Override
        public void onNext(Boolean connected) {
            CallPresenter.this.connected = connected;
            if (callType == CallUiType.VIDEO_CALL) {
                cameraStatusChanged(true, true);
                view.updateCameraViews(connected);
            } else {
                view.enableSwitchToVideoCallButton();
            }
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
        }
    }
}
