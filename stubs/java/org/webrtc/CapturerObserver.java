package org.webrtc;

/**
 * Stand-in for org.webrtc (Google WebRTC for Android, native: libjingle_peerconnection_so), written by the
 * calls part from its callers (AudioCallActivity, CameraUtils); receives a capturer's start and stop.
 */
public interface CapturerObserver {
    void onCapturerStarted(boolean success);

    void onCapturerStopped();
}
