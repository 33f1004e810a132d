package org.webrtc;

/**
 * Stand-in for org.webrtc (Google WebRTC for Android, native: libjingle_peerconnection_so), written by the
 * realtime part from its callers (com.welvevan.webrtc); an audio track (no sound device here; only its enabled state is kept).
 */
public class AudioTrack extends MediaStreamTrack {
    AudioTrack(String id) {
        super(id, "audio");
    }
}
