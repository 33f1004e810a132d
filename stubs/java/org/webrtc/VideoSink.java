package org.webrtc;

/**
 * Stand-in for org.webrtc (Google WebRTC for Android, native: libjingle_peerconnection_so), written by the
 * realtime part from its callers (com.welvevan.webrtc); a consumer of video frames (a renderer); no frames are produced here.
 */
public interface VideoSink {
}
