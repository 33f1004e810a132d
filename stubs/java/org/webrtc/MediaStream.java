// Stand-in for Google WebRTC's org.webrtc.MediaStream (native libjingle_peerconnection_so, not loadable here).
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for org.webrtc (Google WebRTC for Android, native: libjingle_peerconnection_so), written by the
 * realtime part from its callers (com.welvevan.webrtc); a group of tracks under one stream id.
 */
public class MediaStream {

    public final List<AudioTrack> audioTracks = new ArrayList<>();
    public final List<VideoTrack> videoTracks = new ArrayList<>();
    private final String id;

    MediaStream(String id) {
        this.id = id;
    }

    public boolean addTrack(VideoTrack track) {
        return videoTracks.add(track);
    }

    public String getId() {
        return id;
    }
}
