package org.webrtc;

/**
 * Stand-in for org.webrtc (Google WebRTC for Android, native: libjingle_peerconnection_so), written by the
 * calls part from its callers (AudioCallActivity, CameraUtils); a camera capturer that can switch lenses.
 */
public interface CameraVideoCapturer extends VideoCapturer {

    interface CameraEventsHandler {
    }

    interface CameraSwitchHandler {
        void onCameraSwitchDone(boolean isFrontCamera);

        void onCameraSwitchError(String errorDescription);
    }

    void switchCamera(CameraSwitchHandler switchEventsHandler);
}
