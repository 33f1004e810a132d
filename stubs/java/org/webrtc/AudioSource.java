package org.webrtc;

/**
 * Stand-in for org.webrtc (Google WebRTC for Android, native: libjingle_peerconnection_so), written by the
 * realtime part from its callers (com.welvevan.webrtc); the microphone source of a local audio track.
 */
public class AudioSource {

    AudioSource() {
    }

    public void dispose() {
    }
}
