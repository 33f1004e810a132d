// Stand-in for Google WebRTC's org.webrtc.VideoTrack (native libjingle_peerconnection_so, not loadable here).
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for org.webrtc (Google WebRTC for Android, native: libjingle_peerconnection_so), written by the
 * realtime part from its callers (com.welvevan.webrtc); a video track and the sinks that render it.
 */
public class VideoTrack extends MediaStreamTrack {

    private final List<VideoSink> sinks = new ArrayList<>();

    VideoTrack(String id) {
        super(id, "video");
    }

    public void addSink(VideoSink sink) {
        sinks.add(sink);
    }

    public void removeSink(VideoSink sink) {
        sinks.remove(sink);
    }
}
