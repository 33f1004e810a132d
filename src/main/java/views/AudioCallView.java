package views;

import com.welvevan.common.models.SignalMessage;
import com.welvevan.data.models.CallUiType;
import com.welvevan.data.models.UserViewModel;
import java.util.List;
import org.webrtc.PeerConnection;

/**
 * The screen that CallPresenter drives, implemented by AudioCallActivity.
 */
public interface AudioCallView extends BaseView {
    void showSwitchToVideoIncoming();
    void hideSwitchToVideoIncoming();
    void updateCameraViews(boolean cameraOn);
    void showMessage(int message);
    void setVideoEnabled(boolean enabled);
    void returnAudioCallView(boolean videoDisabled);
    void hideSwitchToVideoOutgoing();
    void showButtons(boolean enableMic, boolean enableSpeaker, boolean enableCamera);
    void disableVideo();
    void call(UserViewModel userViewModel, CallUiType callType);
    void answer(SignalMessage event, CallUiType callType);
    void onBusied();
    void hangup();
    void onHangUp();
    void setCameraOffEnabled(boolean enabled);
    void decline(SignalMessage event);
    void onPermissionDenied();
    boolean isVideoCallPermissionGranted();
    void prepareSwitchToVideoCall();
    void scaleDownLocaleView();
    void scaleUpLocaleView();
    void setFrontCamera(boolean frontCamera);
    void requestVideoCallPermissions();
    void showSwitchToVideoOutgoing();
    void onUnsupported();
    void recreateLocalVideoTrack();
    void executeAction();
    void onVideoUnsupported();
    void prepareVideoCallView();
    void preparePeerConnectionFactory();
    boolean isAudioCallPermissionGranted();
    void requestAudioCallPermission();
    void showDuration(String duration);
    void showStatus(int status);
    void showUserInfo(UserViewModel user);
    void onConnectedInternal(List<PeerConnection.IceServer> iceServers);
    void enableSwitchToVideoCallButton();
}
