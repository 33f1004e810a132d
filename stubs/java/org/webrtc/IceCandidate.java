package org.webrtc;

import java.util.Objects;

/**
 * Stand-in for org.webrtc (Google WebRTC for Android, native: libjingle_peerconnection_so), written by the
 * realtime part from its callers (com.welvevan.webrtc); one ICE candidate of an m-line ("candidate:... IP PORT typ host").
 */
public class IceCandidate {

    public final String sdpMid;
    public final int sdpMLineIndex;
    public final String sdp;

    public IceCandidate(String sdpMid, int sdpMLineIndex, String sdp) {
        this.sdpMid = sdpMid;
        this.sdpMLineIndex = sdpMLineIndex;
        this.sdp = sdp;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof IceCandidate)) return false;
        IceCandidate that = (IceCandidate) o;
        return sdpMLineIndex == that.sdpMLineIndex && Objects.equals(sdpMid, that.sdpMid) && Objects.equals(sdp, that.sdp);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sdpMid, sdpMLineIndex, sdp);
    }

    @Override
    public String toString() {
        return sdpMid + ":" + sdpMLineIndex + ":" + sdp;
    }
}
