// Stand-in for Google WebRTC's org.webrtc.MediaConstraints (native libjingle_peerconnection_so, not loadable here).
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for org.webrtc (Google WebRTC for Android, native: libjingle_peerconnection_so), written by the
 * realtime part from its callers (com.welvevan.webrtc); key/value constraints (OfferToReceiveAudio, OfferToReceiveVideo).
 */
public class MediaConstraints {

    public static class KeyValuePair {
        private final String key;
        private final String value;

        public KeyValuePair(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    public final List<KeyValuePair> mandatory = new ArrayList<>();
    public final List<KeyValuePair> optional = new ArrayList<>();

    boolean isTrue(String key) {
        for (KeyValuePair pair : mandatory) {
            if (pair.getKey().equals(key)) return Boolean.parseBoolean(pair.getValue());
        }
        return false;
    }
}
