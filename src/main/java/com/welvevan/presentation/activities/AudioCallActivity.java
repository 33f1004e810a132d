/*
 * Runs the screen for a one-to-one call that starts as audio and can switch to video. User actions
 * go out as start-service intents to CallService or as a broadcast to TypiCallReceiver. Call
 * events come back through a broadcast receiver that drops anything not sent by the current peer,
 * and are handed to the injected CallPresenter, which calls back into this view through the
 * AudioCallView methods. For video, preparePeerConnectionFactory builds the WebRTC factory, EGL
 * context, capturers, renderers and local track, and the local track reaches CallService through
 * onConnectedInternal or setLocalVideoTrack. localVideoPausedInTray ties moveToTray, onResume and
 * setLocalVideoTrackEnabled together so video paused on leaving is turned back on when the screen
 * returns.
 */
package com.welvevan.presentation.activities;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.PictureInPictureParams;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Rational;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.welvevan.common.AppConstants;
import com.welvevan.R;
import com.welvevan.TypiApplication;
import com.welvevan.common.models.SignalMessage;
import com.welvevan.data.models.CallUiType;
import com.welvevan.data.models.NotificationType;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.di.modules.AudioCallModule;
import com.welvevan.domain.receivers.TypiCallReceiver;
import com.welvevan.domain.services.CallService;
import com.welvevan.presentation.components.images.ImageLoader;
import com.welvevan.presentation.presenters.CallPresenter;
import com.welvevan.utils.CallPermissionUtils;
import com.welvevan.utils.CameraUtils;
import com.welvevan.utils.ChatUtils;
import com.welvevan.utils.DialogUtils;
import com.welvevan.utils.PermissionUtils;
import com.welvevan.utils.ServiceUtils;

import java.util.List;

import javax.inject.Inject;

import org.webrtc.CameraVideoCapturer;
import org.webrtc.EglBase;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;
import views.AudioCallView;

/**
 * Acts as the AudioCallView for CallPresenter: the presenter decides call state and calls these
 * methods, while this class owns the Android views, the WebRTC objects and every intent sent to
 * CallService.
 */
public class AudioCallActivity extends BaseActivity implements AudioCallView {

    // =========
    // CONSTANTS
    // =========
    private static final String LOCAL_MEDIA_STREAM = "mediaStreamLocal";
    /**
     * Labels given to the local media streams built in preparePeerConnectionFactory and
     * recreateLocalVideoTrack.
     */
    private static final String REMOTE_MEDIA_STREAM = "mediaStreamRemote";
    /**
     * Track ids passed to createVideoTrack; recreateLocalVideoTrack reuses the local id for each
     * new local track.
     */
    private static final String LOCAL_VIDEO_TRACK_ID = "100";
    private static final String REMOTE_VIDEO_TRACK_ID = "102";
    /**
     * Names of the threads created by SurfaceTextureHelper.create for the two capturers.
     */
    private static final String LOCAL_CAPTURE_THREAD = "LocalCaptureThread";
    private static final String REMOTE_CAPTURE_THREAD = "RemoteCaptureThread";

    /**
     * Intent extra keys shared by newIntent, which writes them, and onViewReady, which reads them
     * back.
     */
    private static final String EXTRA_USER = "EXTRA_USER";
    private static final String EXTRA_ACTION = "EXTRA_ACTION";
    private static final String EXTRA_EVENT = "EXTRA_EVENT";
    private static final String EXTRA_TYPE = "EXTRA_TYPE";

    @BindView(R.id.switchToVideoCall)
    Button switchToVideoCall;

    @BindView(R.id.audioCallButtons)
    View audioCallButtons;

    @BindView(R.id.videoCallButtons)
    View videoCallButtons;

    @BindView(R.id.txtStatus)
    TextView txtStatus;

    @BindView(R.id.parent)
    ConstraintLayout parent;

    @BindView(R.id.imgUserAvatar)
    ImageView imgUserAvatar;

    @BindView(R.id.txtUserName)
    TextView txtUserName;

    @BindView(R.id.imgBack)
    ImageView imgBack;

    @BindView(R.id.viewButtons)
    ViewGroup viewButtons;

    @BindView(R.id.remoteVideoRenderer)
    SurfaceViewRenderer remoteVideoRenderer;

    @BindView(R.id.localVideoRenderer)
    SurfaceViewRenderer localVideoRenderer;

    @BindView(R.id.tbnMicOff)
    ToggleButton tbnMicOff;
    @BindView(R.id.tbnSpeaker)
    ToggleButton tbnSpeaker;
    @BindView(R.id.tbnCameraOff)
    ToggleButton tbnCameraOff;
    @BindView(R.id.tbnCameraSwitch)
    ToggleButton tbnCameraSwitch;

    /**
     * Panel shown while our own request to switch to video is pending; hidden by
     * hideSwitchToVideoOutgoing.
     */
    @BindView(R.id.switchToVideoOutgoingDialog)
    View switchToVideoOutgoingDialog;
    /**
     * The dp8 dimension as a pixel int, used as the corner margin for the pivot in
     * scaleDownLocaleView.
     */
    @BindDimen(R.dimen.dp8)
    int dp8;

    /**
     * Set by resolveDependencies; onViewReady, the receiver and most callbacks call it without a
     * null check, except the receiver, which returns early while it is null.
     */
    @Inject
    CallPresenter presenter;

    // =====================
    // OWN PROPERTIES IN USE
    // =====================
    UserViewModel userViewModel;
    /**
     * Read from EXTRA_TYPE in onViewReady and passed to the presenter.
     */
    private CallUiType callType;
    /**
     * Kept so hideSwitchToVideoIncoming can dismiss the incoming switch-to-video prompt shown by
     * showSwitchToVideoIncoming.
     */
    private androidx.appcompat.app.AlertDialog requestDialog;
    private Handler handler;

    /**
     * Created on first use and then reused, so the delayed rescale posted on each
     * picture-in-picture change always goes through the same Handler.
     */
    private Handler getHandler() {
        if (handler == null) {
            handler = new Handler();
        }
        return handler;
    }

    // =======================
    // RECEIVER FOR CALL EVENT
    // =======================
    private BroadcastReceiver callReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null presenter means injection has not happened yet, so the event is dropped
            // instead of throwing.
            if (intent == null || intent.getAction() == null || presenter == null) return;

            String senderId = intent.getStringExtra("EXTRA_USER_ID");
            // Only events whose EXTRA_USER_ID equals the peer's id are handled; equals is called
            // on the peer id, so a missing sender id also returns here.
            if (!userViewModel.getId().equals(senderId)) return;

            switch (intent.getAction()) {
                // A declined call and a busy peer both end in presenter.onBusied, so both close
                // the screen the same way.
                case "com.welvevan.domain.services.CallService.ACTION_DECLINED":
                case "com.welvevan.domain.services.CallService.ACTION_BUSIED":
                    presenter.onBusied();
                    break;
                case "com.welvevan.domain.services.CallService.ACTION_HUNG_UP":
                    presenter.onHungUp();
                    break;
                case "com.welvevan.domain.services.CallService.ACTION_UNSUPPORTED":
                    presenter.onUnsupported();
                    break;
                case "com.welvevan.domain.services.CallService.ACTION_DURATION":
                    String duration = intent.getStringExtra("EXTRA_DURATION");
                    presenter.showDuration(duration);
                    break;
                case "com.welvevan.domain.services.CallService.ACTION_VIDEO_UNSUPPORTED":
                    presenter.onVideoUnsupported();
                    break;
                case "com.welvevan.domain.services.CallService.ACTION_DISABLE_VIDEO":
                    presenter.disableVideo();
                    break;
                case "com.welvevan.domain.services.CallService.ACTION_VIDEO":
                    // A missing extra is read as video disabled.
                    boolean switchToVideoEnabled = intent.getBooleanExtra("EXTRA_VIDEO_ENABLED",
                            false);
                    presenter.onRemoteVideoEvent(switchToVideoEnabled);
                    break;
                // Unlike the other actions this one is not prefixed with the service class name;
                // it mirrors the remote renderer when the remote side reports a front camera,
                // defaulting to mirrored when the extra is absent.
                case "ACTION_SWITCH_CAMERA":
                    remoteFrontCamera = intent.getBooleanExtra("EXTRA_FRONT_CAMERA", true);
                    remoteVideoRenderer.setMirror(remoteFrontCamera);
                    break;
            }
        }
    };

    // =========================
    // VIDEO CALL PROPERTIES
    // =========================
    boolean remoteFrontCamera = true;
    /**
     * Tracks which camera the local capturer uses; switchCamera flips it and uses it to mirror the
     * local preview and to tell the service.
     */
    private boolean localFrontCamera = true;

    /**
     * Capturers created in preparePeerConnectionFactory; the local one is replaced by
     * recreateLocalVideoTrack, and both are stopped and disposed in onDestroy.
     */
    private VideoCapturer localVideoCapturer;
    private VideoCapturer remoteVideoCapturer;

    private MediaStream mediaStreamLocal;
    private MediaStream mediaStreamRemote;

    /**
     * Width, height and frame rate passed to startCapture for every local capture start.
     */
    private int VIDEO_WIDTH = 1280;
    private int VIDEO_HEIGHT = 720;
    private int VIDEO_FPS = 1000;

    /**
     * One EGL context shared by both renderers and both texture helpers; released in onDestroy.
     */
    private EglBase eglBase;
    private EglBase.Context eglBaseContext;
    private PeerConnectionFactory peerConnectionFactory;

    private VideoSource localVideoSource;
    private VideoTrack localVideoTrack;
    /**
     * True only when moveToTray disabled a local track that had been enabled; onResume then
     * re-enables it once, and any other setLocalVideoTrackEnabled call clears it.
     */
    private boolean localVideoPausedInTray;

    private SurfaceTextureHelper localTextureHelper;
    private SurfaceTextureHelper remoteTextureHelper;

    // ==============
    // LIFECYCLE API
    // ==============
    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        // The receiver is registered before the extras are read, so peer events sent while the
        // screen is starting are not missed.
        super.onViewReady(savedInstanceState, intent);
        registerCallReceiver();
        userViewModel = getIntent().getParcelableExtra(EXTRA_USER);
        NotificationType notificationType = (NotificationType) getIntent().getSerializableExtra(EXTRA_ACTION);
        // EXTRA_EVENT is null when the screen was built with the four-argument newIntent.
        SignalMessage event = (SignalMessage) getIntent().getSerializableExtra(EXTRA_EVENT);
        callType = (CallUiType) getIntent().getSerializableExtra(EXTRA_TYPE);
        presenter.onViewReady(userViewModel, notificationType, event, callType);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_audio_call;
    }

    @Override
    protected void resolveDependencies() {
        // Builds a subcomponent with an AudioCallModule tied to this activity and injects the
        // presenter and other @Inject fields.
        TypiApplication.get(this)
                .getDataComponent()
                .plus(new AudioCallModule(this))
                .inject(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Controls hidden by minimize come back when the activity restarts, unless it is still
        // showing in picture-in-picture; isInPictureInPictureMode needs API 24, so older versions
        // skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !this.isInPictureInPictureMode()) {
            showControls();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Video paused in moveToTray is re-enabled when the screen returns to the foreground.
        if (localVideoPausedInTray) {
            localVideoPausedInTray = false;
            setLocalVideoTrackEnabled(true);
        }
        presenter.onResume();
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the call; it always sends the screen to picture-in-picture or to the
        // background through moveToTray.
        moveToTray();
    }

    @Override
    protected void onUserLeaveHint() {
        // Picture-in-picture is entered only on API 26 and up, where PictureInPictureParams
        // exists, and only while video is on; an audio call is left as is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                presenter.isVideoEnabled()) {
            minimize();
        }
    }

    @Override
    protected void onDestroy() {
        // The receiver is removed first so no broadcast reaches the renderers after they are
        // released below.
        unregisterCallReceiver();
        if (eglBase != null) {
            eglBase.release();
        }
        if (localVideoRenderer != null) {
            localVideoRenderer.release();
        }
        if (remoteVideoRenderer != null) {
            remoteVideoRenderer.release();
        }
        // Each capturer is stopped before it is disposed; any exception is caught and printed, so
        // the texture helpers below are still disposed and super.onDestroy still runs.
        try {
            localVideoCapturer.stopCapture();
            remoteVideoCapturer.stopCapture();
            localVideoCapturer.dispose();
            remoteVideoCapturer.dispose();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (localTextureHelper != null) {
            localTextureHelper.dispose();
        }
        if (remoteTextureHelper != null) {
            remoteTextureHelper.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Granted permissions continue the pending call action. When denied and
        // CallPermissionUtils reports that no rationale should be shown, the user is offered the
        // settings screen; otherwise the denial goes to the presenter.
        switch (requestCode) {
            case AppConstants.CODE_PERMISSION_CALL:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    executeAction();
                } else if (!CallPermissionUtils
                        .shouldAudioCallShowRequestPermissionRationale(this)) {
                    shouldShowRequestPermissionRationaleAudioCall();
                } else {
                    presenter.onPermissionDenied();
                }
                break;
            // Same three-way outcome for video, except a grant goes to onVideoPermissionsGrant
            // instead of executeAction.
            case AppConstants.CODE_PERMISSION_VIDEO_CALL:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    presenter.onVideoPermissionsGrant();
                } else if (!CallPermissionUtils
                        .shouldVideoCallShowRequestPermissionRationale(this)) {
                    shouldShowRequestPermissionRationaleVideoCall();
                } else {
                    presenter.onPermissionDenied();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // These codes return from the settings screen opened by the rationale dialogs; resultCode
        // is ignored and the permissions are checked again, because only the current grant state
        // decides whether to continue.
        switch (requestCode) {
            case AppConstants.CODE_SETTINGS_AUDIO_CALL:
                if (isAudioCallPermissionGranted()) {
                    executeAction();
                } else {
                    presenter.onPermissionDenied();
                }
                break;
            case AppConstants.CODE_SETTINGS_VIDEO_CALL:
                if (isVideoCallPermissionGranted()) {
                    presenter.onVideoPermissionsGrant();
                } else {
                    presenter.onPermissionDenied();
                }
                break;
            default:
                break;
        }
    }

    // =======
    // ON API
    // =======
    // AUDIO
    @Override
    public boolean isAudioCallPermissionGranted() {
        return CallPermissionUtils.isAudioCallPermissionsGranted(this);
    }

    @Override
    public void executeAction() {
        presenter.executeAction();
    }

    /**
     * Shows the waiting status, then asks CallService to place the call with the call type and the
     * peer's id.
     */
    @Override
    public void call(UserViewModel userViewModel, CallUiType callType) {
        presenter.showStatus(R.string.waiting);
        Intent callIntent = new Intent(this, CallService.class);
        callIntent.setAction("ACTION_CALL");
        callIntent.putExtra("EXTRA_CALL_TYPE", callType);
        callIntent.putExtra("EXTRA_TO", userViewModel.getId());
        ServiceUtils.startService(this, callIntent);
    }

    /**
     * Shows the connecting status and hands the received signal event to CallService so it can
     * answer it.
     */
    @Override
    public void answer(SignalMessage event, CallUiType callType) {
        presenter.showStatus(R.string.connecting);
        Intent answerIntent = new Intent(this, CallService.class);
        answerIntent.setAction("ACTION_ANSWER");
        answerIntent.putExtra("EXTRA_CALL_EVENT", event);
        answerIntent.putExtra("EXTRA_CALL_TYPE", callType);
        ServiceUtils.startService(this, answerIntent);
    }

    @Override
    public void decline(SignalMessage event) {
        // Declining goes as a broadcast to TypiCallReceiver rather than to CallService, carrying
        // the same signal event that answer would use.
        Intent declineIntent = new Intent(this, TypiCallReceiver.class);
        declineIntent.setAction("ACTION_DECLINE");
        declineIntent.putExtra("EXTRA_CALL_EVENT", event);

        sendBroadcast(declineIntent);
    }

    @Override
    public void hangup() {
        // Only the action is sent; CallService holds the call state, so no extras are needed.
        Intent hangupIntent = new Intent(this, CallService.class);
        hangupIntent.setAction("ACTION_HANGUP");
        ServiceUtils.startService(this, hangupIntent);
    }

    @Override
    public void onConnectedInternal(List<PeerConnection.IceServer> iceServers) {
        // Passes the ICE servers, the current local track and the remote renderer to the running
        // service; localVideoTrack is still null here if preparePeerConnectionFactory has not run.
        CallService.getInstance().onConnectedInternal(iceServers, localVideoTrack, remoteVideoRenderer);
    }

    @Override
    public void onHangUp() {
        // finish runs 500 ms later on a fresh Handler for the calling thread; onBusied waits 1000
        // ms the same way.
        new Handler().postDelayed(this::finish, 500);
    }

    @Override
    public void onBusied() {
        new Handler().postDelayed(this::finish, 1000);
    }

    @Override
    public void onUnsupported() {
        Toast.makeText(this, R.string.call_unsupported_message, Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * Opens a dialog leading to app settings with CODE_SETTINGS_AUDIO_CALL, so the result comes
     * back through onActivityResult; cancelling counts as a denial.
     */
    public void shouldShowRequestPermissionRationaleAudioCall() {
        DialogUtils.showDialogOpenSettingsForEnablePermissions(this,
                getString(R.string.microphone_permission_rationale_title),
                getString(R.string.settings_microphone_permission_rationale_body),
                AppConstants.CODE_SETTINGS_AUDIO_CALL,
                null, (dialog, which) -> presenter.onPermissionDenied());
    }

    @Override
    public void requestAudioCallPermission() {
        PermissionUtils.requestPermissions(this, CallPermissionUtils.getAudioCallPermissions(),
                AppConstants.CODE_PERMISSION_CALL);
    }

    @Override
    public void onPermissionDenied() {
        Toast.makeText(this, R.string.permission_microphone_not_granted, Toast.LENGTH_SHORT).show();
        finish();
    }

    // VIDEOCALL
    @Override
    public boolean isVideoCallPermissionGranted() {
        return CallPermissionUtils.isVideoCallPermissionsGranted(this);
    }

    @Override
    public void preparePeerConnectionFactory() {
        // WebRTC requires initialize before any factory is built, so this call must stay first.
        PeerConnectionFactory.initialize(
                PeerConnectionFactory.InitializationOptions
                        .builder(this)
                        .createInitializationOptions()
        );

        peerConnectionFactory = PeerConnectionFactory
                .builder()
                .createPeerConnectionFactory();

        // The EGL context is created once here and shared by both texture helpers and both
        // renderers set up below.
        eglBase = EglBase.create();
        eglBaseContext = eglBase.getEglBaseContext();

        // The helper is kept in a field so onDestroy and recreateLocalVideoTrack can dispose it.
        SurfaceTextureHelper localSurfaceTextureHelper = SurfaceTextureHelper
                .create(LOCAL_CAPTURE_THREAD, eglBaseContext);
        localTextureHelper = localSurfaceTextureHelper;
        localVideoCapturer = CameraUtils.createCameraCapturer(true);
        // The video source must match whether the capturer is a screencast, and its observer is
        // what the capturer feeds frames into once initialized.
        localVideoSource = peerConnectionFactory.createVideoSource(localVideoCapturer.isScreencast());
        localVideoCapturer.initialize(localSurfaceTextureHelper,
                getApplicationContext(),
                localVideoSource.getCapturerObserver());
        localVideoCapturer.startCapture(VIDEO_WIDTH,
                VIDEO_HEIGHT,
                VIDEO_FPS);

        // The renderers are configured and then initialized with the shared EGL context; the local
        // surface is set as a media overlay so it draws above the remote surface.
        localVideoRenderer.setMirror(localFrontCamera);
        localVideoRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
        localVideoRenderer.init(eglBaseContext, null);
        localVideoRenderer.setZOrderMediaOverlay(true);

        remoteVideoRenderer.setMirror(remoteFrontCamera);
        // The remote renderer is drawn with hardware scaling off and mirrored according to
        // remoteFrontCamera, which broadcasts can change later.
        remoteVideoRenderer.setEnableHardwareScaler(false);
        remoteVideoRenderer.init(eglBaseContext, null);
        remoteVideoRenderer.setZOrderMediaOverlay(false);

        // The local track both renders into the local preview and becomes the track later handed
        // to CallService.
        localVideoTrack = peerConnectionFactory.createVideoTrack(LOCAL_VIDEO_TRACK_ID, localVideoSource);
        localVideoTrack.addSink(localVideoRenderer);

        mediaStreamLocal = peerConnectionFactory.createLocalMediaStream(LOCAL_MEDIA_STREAM);
        mediaStreamLocal.addTrack(localVideoTrack);

        // A second capturer, source and track are built with the remote ids; this capturer is
        // initialized but never started here.
        SurfaceTextureHelper remoteSurfaceTextureHelper = SurfaceTextureHelper
                .create(REMOTE_CAPTURE_THREAD, eglBase.getEglBaseContext());
        remoteTextureHelper = remoteSurfaceTextureHelper;
        remoteVideoCapturer = CameraUtils.createCameraCapturer(false);
        VideoSource remoteVideoSource = peerConnectionFactory.createVideoSource(remoteVideoCapturer.isScreencast());
        remoteVideoCapturer.initialize(remoteSurfaceTextureHelper,
                getApplicationContext(),
                remoteVideoSource.getCapturerObserver());

        VideoTrack remoteVideoTrack = peerConnectionFactory.createVideoTrack(REMOTE_VIDEO_TRACK_ID, remoteVideoSource);

        mediaStreamRemote = peerConnectionFactory.createLocalMediaStream(REMOTE_MEDIA_STREAM);
        mediaStreamRemote.addTrack(remoteVideoTrack);
    }

    /**
     * Hands the current local track to CallService only when a service instance exists, so calling
     * it before the service starts does nothing.
     */
    public void setLocalVideoTrack() {
        if (CallService.getInstance() != null) {
            CallService.getInstance().setLocalVideoTrack(localVideoTrack);
        }
    }

    /**
     * Clearing the flag first means an explicit change, such as turning the camera off, is not
     * undone by the next onResume.
     */
    private void setLocalVideoTrackEnabled(boolean enabled) {
        // Any other change of the track cancels the re-enable that onResume owes moveToTray.
        localVideoPausedInTray = false;
        if (localVideoTrack != null) {
            localVideoTrack.setEnabled(enabled);
        }
    }

    @Override
    public void recreateLocalVideoTrack() {
        SurfaceTextureHelper localSurfaceTextureHelper = SurfaceTextureHelper
                .create(LOCAL_CAPTURE_THREAD, eglBaseContext);

        if (localVideoCapturer != null) {
            try {
                localVideoCapturer.stopCapture();
                localVideoCapturer.dispose();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        if (localTextureHelper != null) {
            localTextureHelper.dispose();
        }
        localTextureHelper = localSurfaceTextureHelper;

        localVideoCapturer = CameraUtils.createCameraCapturer(true);
        VideoSource newVideoCapturer = peerConnectionFactory.createVideoSource(localVideoCapturer.isScreencast());
        localVideoCapturer.initialize(localSurfaceTextureHelper, getApplicationContext(),
                newVideoCapturer.getCapturerObserver());
        localVideoCapturer.startCapture(VIDEO_WIDTH, VIDEO_HEIGHT, VIDEO_FPS);
        localVideoRenderer.setZOrderMediaOverlay(true);

        localVideoTrack = peerConnectionFactory.createVideoTrack(LOCAL_VIDEO_TRACK_ID, newVideoCapturer);
        localVideoTrack.addSink(localVideoRenderer);

        // mediaStreamLocal is replaced by a new stream holding the new track.
        mediaStreamLocal = peerConnectionFactory.createLocalMediaStream(LOCAL_MEDIA_STREAM);
        mediaStreamLocal.addTrack(localVideoTrack);
    }

    @Override
    public void enableSwitchToVideoCallButton() {
        switchToVideoCall.setEnabled(true);
    }

    @Override
    public void disableVideo() {
        // Hides the switch-to-video button and disables it, so it cannot be tapped while gone.
        switchToVideoCall.setVisibility(View.GONE);
        switchToVideoCall.setEnabled(false);
    }

    @Override
    public void showSwitchToVideoOutgoing() {
        switchToVideoOutgoingDialog.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSwitchToVideoIncoming() {
        // The prompt cannot be cancelled, so the user must accept or decline, and each answer goes
        // to the presenter.
        requestDialog = DialogUtils
                .generateConfirmDialog(this,
                        getString(R.string.request_to_switch_to_video_call_incoming,
                                ChatUtils.getFullNameOrId(userViewModel)),
                        (dialog, which) -> presenter.onSwitchToVideoIncoming(),
                        (dialog, which) -> presenter.onDeclineSwitchToVideoIncoming())
                .setCancelable(false).show();
    }

    @Override
    public void hideSwitchToVideoOutgoing() {
        switchToVideoOutgoingDialog.setVisibility(View.GONE);
    }

    @Override
    public void hideSwitchToVideoIncoming() {
        // Dismisses only a dialog that is currently showing, so calling it with no dialog or a
        // second time does nothing.
        if (requestDialog != null && requestDialog.isShowing()) {
            requestDialog.dismiss();
        }
    }

    @Override
    public void prepareVideoCallView() {
        // The screen is kept on during video; returnAudioCallView clears the flag.
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        audioCallButtons.setVisibility(View.GONE);
        videoCallButtons.setVisibility(View.VISIBLE);
        remoteVideoRenderer.setVisibility(View.VISIBLE);
        localVideoRenderer.setVisibility(View.VISIBLE);
        // The camera-off toggle is reset to unchecked, which onClickCameraOff reads as camera on,
        // and its listener is attached again.
        tbnCameraOff.setOnClickListener(null);
        tbnCameraOff.setChecked(false);
        tbnCameraOff.setOnClickListener(this::onClickCameraOff);
        // Entering video turns the local track and the speaker on whatever their earlier state.
        setLocalVideoTrackEnabled(true);
        setSpeakerEnabled(true);
    }

    @Override
    public void returnAudioCallView(boolean videoDisabled) {
        // Reverses prepareVideoCallView: audio buttons back, both renderers hidden and the local
        // track disabled.
        getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        audioCallButtons.setVisibility(View.VISIBLE);
        videoCallButtons.setVisibility(View.GONE);
        remoteVideoRenderer.setVisibility(View.GONE);
        localVideoRenderer.setVisibility(View.GONE);

        switchToVideoCall.setEnabled(videoDisabled);

        setLocalVideoTrackEnabled(false);
        // The speaker goes back to whatever the speaker toggle currently shows instead of staying
        // forced on.
        setSpeakerEnabled(tbnSpeaker.isChecked());
    }

    @Override
    public void onVideoUnsupported() {
        Toast.makeText(this, R.string.video_call_unsupported_message, Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void prepareSwitchToVideoCall() {
        prepareVideoCallView();
        recreateLocalVideoTrack();
        setLocalVideoTrack();
        setVideoEnabled(true);
    }

    @Override
    public void scaleDownLocaleView() {
        // Shrinks the local preview to 30% over 500 ms around a pivot dp8 from the right edge of
        // the display width and dp8 from the top. For a 1080 px wide view with dp8 = 24, the pivot
        // is (1056, 24) and the scaled view spans about x 739 to 1063.
        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(localVideoRenderer, View.SCALE_X, 0.3f);
        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(localVideoRenderer, View.SCALE_Y, 0.3f);
        scaleDownX.setDuration(500);
        scaleDownY.setDuration(500);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        localVideoRenderer.setPivotX(displaymetrics.widthPixels - dp8);
        localVideoRenderer.setPivotY(dp8);

        AnimatorSet scaleDown = new AnimatorSet();
        scaleDown.playTogether(scaleDownX, scaleDownY);

        scaleDown.start();
    }

    @Override
    public void scaleUpLocaleView() {
        // Restores full size over 500 ms, keeping the pivot last set by scaleDownLocaleView.
        ObjectAnimator scaleUpX = ObjectAnimator.ofFloat(localVideoRenderer, View.SCALE_X, 1.0f);
        ObjectAnimator scaleUpY = ObjectAnimator.ofFloat(localVideoRenderer, View.SCALE_Y, 1.0f);
        scaleUpX.setDuration(500);
        scaleUpY.setDuration(500);

        AnimatorSet scaleUp = new AnimatorSet();
        scaleUp.playTogether(scaleUpX, scaleUpY);

        scaleUp.start();
    }

    @Override
    public void updateCameraViews(boolean cameraOn) {
        // With the camera on the local preview is shrunk to the corner; with it off it goes back
        // to full size.
        if (cameraOn) {
            scaleDownLocaleView();
        } else {
            scaleUpLocaleView();
        }
    }

    @Override
    public void setFrontCamera(boolean frontCamera) {
        Intent cameraIntent = new Intent(this, CallService.class);
        cameraIntent.setAction("ACTION_SWITCH_CAMERA");
        cameraIntent.putExtra("EXTRA_FRONT_CAMERA", frontCamera);
        ServiceUtils.startService(this, cameraIntent);
    }

    @Override
    public void setCameraOffEnabled(boolean enabled) {
        setLocalVideoTrackEnabled(enabled);
        localVideoRenderer.setVisibility(enabled ? View.VISIBLE : View.GONE);
        setVideoEnabled(enabled);
    }

    @Override
    public void requestVideoCallPermissions() {
        PermissionUtils.requestPermissions(this, CallPermissionUtils.getVideoCallPermissions(),
                AppConstants.CODE_PERMISSION_VIDEO_CALL);
    }

    public void shouldShowRequestPermissionRationaleVideoCall() {
        DialogUtils.showDialogOpenSettingsForEnablePermissions(this,
                getString(R.string.videocall_permission_rationale_title),
                getString(R.string.settings_videocall_permission_rationale_body),
                AppConstants.CODE_SETTINGS_VIDEO_CALL,
                null, (dialog, which) -> presenter.onPermissionDenied());
    }

    @Override
    public void setVideoEnabled(boolean enabled) {
        Intent videoCallIntent = new Intent(this, CallService.class);
        videoCallIntent.setAction("ACTION_VIDEO_OFF");
        videoCallIntent.putExtra("EXTRA_VIDEO_ENABLED", enabled);
        ServiceUtils.startService(this, videoCallIntent);

    }

    // ===============
    // PRIVATE METHODS
    // ===============
    private void moveToTray() {
        // With video on and API 26 or higher the call shrinks to picture-in-picture. Otherwise the
        // task goes to the background and the local track is disabled, remembering whether it was
        // on so onResume can restore it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && presenter.isVideoEnabled()) {
            minimize();
        } else {
            moveTaskToBack(false);
            // The flag is computed before setLocalVideoTrackEnabled clears it and set again after.
            // A repeated back press keeps a pending restore: the first press sees an enabled track
            // and stores true, the second sees the flag already true.
            boolean paused = localVideoPausedInTray
                    || (localVideoTrack != null && localVideoTrack.enabled());
            setLocalVideoTrackEnabled(false);
            localVideoPausedInTray = paused;
        }
    }

    private void minimize() {
        hideControls();

        // The window keeps the shape of the current layout; a 1080 by 2160 parent gives 1:2.
        Rational aspectRatio = new Rational(
                parent.getMeasuredWidth(),
                parent.getMeasuredHeight()
        );

        PictureInPictureParams mPictureInPictureParams = new PictureInPictureParams.Builder()
                .setAspectRatio(aspectRatio)
                .build();
        enterPictureInPictureMode(mPictureInPictureParams);
    }

    /**
     * Controls are hidden before picture-in-picture so the small window shows only video;
     * showControls reverses each change.
     */
    private void hideControls() {
        imgUserAvatar.setVisibility(View.GONE);
        imgBack.setVisibility(View.GONE);
        txtUserName.setVisibility(View.GONE);
        txtStatus.setVisibility(View.GONE);
        viewButtons.setVisibility(View.GONE);
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        // Controls return only when leaving picture-in-picture, but the local preview is shrunk
        // again 500 ms after every mode change, after the window has resized.
        if (!isInPictureInPictureMode) {
            showControls();
        }
        getHandler().postDelayed(this::scaleDownLocaleView, 500);
    }

    @OnClick(R.id.imgBack)
    void onBackClicked() {
        // The on-screen back arrow follows the same path as the system back, so it also never ends
        // the call.
        onBackPressed();
    }

    private void showControls() {
        imgUserAvatar.setVisibility(View.VISIBLE);
        imgBack.setVisibility(View.VISIBLE);
        txtUserName.setVisibility(View.VISIBLE);
        txtStatus.setVisibility(View.VISIBLE);
        viewButtons.setVisibility(View.VISIBLE);
    }

    @Override
    public void showUserInfo(UserViewModel user) {
        txtUserName.setText(ChatUtils.getFullNameOrId(user));

        // With no avatar the image is cleared, so a previous user's picture is not left showing.
        if (user.getAvatar() != null) {
            ImageLoader.loadCallUserAvatar(imgUserAvatar, user.getAvatar());
        } else {
            imgUserAvatar.setImageDrawable(null);
        }
    }

    @Override
    public void showMessage(int message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showStatus(int status) {
        // txtStatus is checked for null because status and duration updates can arrive from the
        // presenter and broadcasts, not only from view setup.
        if (txtStatus != null) {
            txtStatus.setText(status);
        }
    }

    @Override
    public void showDuration(String duration) {
        if (txtStatus != null) {
            txtStatus.setText(duration);
        }
    }

    @Override
    public void showButtons(boolean enableMic, boolean enableSpeaker, boolean enableCamera) {
        // States are set before the listeners are attached. A CompoundButton flips its checked
        // state before calling the click listener, so each lambda reads the new state.
        tbnMicOff.setChecked(enableMic);
        tbnSpeaker.setChecked(enableSpeaker);
        tbnCameraOff.setChecked(enableCamera);
        tbnCameraSwitch.setChecked(false);
        tbnMicOff.setOnClickListener(view -> AudioCallActivity.this.setMicOffEnabled(tbnMicOff.isChecked()));
        tbnSpeaker.setOnClickListener(view -> AudioCallActivity.this.setSpeakerEnabled(tbnSpeaker.isChecked()));
        tbnCameraOff.setOnClickListener(this::onClickCameraOff);
        tbnCameraSwitch.setOnClickListener(view -> AudioCallActivity.this.switchCamera());
    }

    void onClickCameraOff(View view) {
        // An unchecked toggle means the camera is on, so the inverted state is sent as the enable
        // flag.
        presenter.onLocalCameraEnableChanged(!tbnCameraOff.isChecked());
    }

    private void setMicOffEnabled(boolean enabled) {
        Intent micIntent = new Intent(this, CallService.class);
        micIntent.setAction("ACTION_MIC_OFF");
        // The toggle's checked state is sent as EXTRA_MIC_OFF, so checked means muted.
        micIntent.putExtra("EXTRA_MIC_OFF", enabled);
        ServiceUtils.startService(this, micIntent);
    }

    private void setSpeakerEnabled(boolean enabled) {
        Intent speakerIntent = new Intent(this, CallService.class);
        speakerIntent.setAction("ACTION_SPEAKER");
        speakerIntent.putExtra("EXTRA_SPEAKER", enabled);
        ServiceUtils.startService(this, speakerIntent);
    }

    private void switchCamera() {
        // Only a CameraVideoCapturer can switch cameras; otherwise the tap does nothing. After
        // switching, the local flag, the preview mirror and the service are updated together.
        if (localVideoCapturer instanceof CameraVideoCapturer) {
            ((CameraVideoCapturer) localVideoCapturer).switchCamera(null);
            localFrontCamera = !localFrontCamera;
            localVideoRenderer.setMirror(localFrontCamera);
            setFrontCamera(localFrontCamera);
        }
    }

    @OnClick(R.id.btnHangup)
    void onHangupClicked() {
        presenter.onHangupClicked();
    }

    @OnClick(R.id.btnCancelSwitchToVideoOutgoing)
    void onCancelSwitchToVideoOutgoingClicked() {
        presenter.onCancelSwitchToVideoOutgoing();
    }

    @OnClick(R.id.switchToVideoCall)
    void onVideoCallClicked() {
        presenter.onSwitchToVideoOutgoing();
    }

    private void registerCallReceiver() {
        // Each action handled in callReceiver is listed here; an action missing from this filter
        // never reaches the switch.
        IntentFilter callIntentFilter = new IntentFilter();
        callIntentFilter.addAction("com.welvevan.domain.services.CallService.ACTION_DECLINED");
        callIntentFilter.addAction("com.welvevan.domain.services.CallService.ACTION_BUSIED");
        callIntentFilter.addAction("com.welvevan.domain.services.CallService.ACTION_HUNG_UP");
        callIntentFilter.addAction("com.welvevan.domain.services.CallService.ACTION_UNSUPPORTED");
        callIntentFilter.addAction("com.welvevan.domain.services.CallService.ACTION_VIDEO_UNSUPPORTED");
        callIntentFilter.addAction("com.welvevan.domain.services.CallService.ACTION_DISABLE_VIDEO");
        callIntentFilter.addAction("com.welvevan.domain.services.CallService.ACTION_DURATION");
        callIntentFilter.addAction("com.welvevan.domain.services.CallService.ACTION_VIDEO");
        callIntentFilter.addAction("ACTION_SWITCH_CAMERA");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        ContextCompat.registerReceiver(this, callReceiver, callIntentFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private void unregisterCallReceiver() {
        // Matches registerCallReceiver in onViewReady; onDestroy calls it once.
        unregisterReceiver(callReceiver);
    }

    @Override
    public CallPresenter getPresenter() {
        return presenter;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this screen be started from a non-activity context such as a
     * service or receiver.
     */
    public static Intent newIntent(Context context, UserViewModel userViewModel,
                                   NotificationType action, SignalMessage event, CallUiType callType) {
        Intent callIntent = new Intent(context, AudioCallActivity.class);
        callIntent.putExtra(EXTRA_USER, userViewModel);
        callIntent.putExtra(EXTRA_ACTION, action);
        callIntent.putExtra(EXTRA_EVENT, event);
        callIntent.putExtra(EXTRA_TYPE, callType);
        callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return callIntent;
    }

    public static Intent newIntent(Context context, UserViewModel userViewModel,
                                   NotificationType action, CallUiType callType) {
        // Used when there is no incoming signal event, leaving EXTRA_EVENT null.
        return newIntent(context, userViewModel, action, null, callType);
    }
}
