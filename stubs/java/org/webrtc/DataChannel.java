package org.webrtc;

import java.nio.ByteBuffer;

/**
 * Stand-in for org.webrtc (Google WebRTC for Android, native: libjingle_peerconnection_so), written by the
 * realtime part from its callers (com.welvevan.webrtc); a data channel of a PeerConnection; messages travel
 * over the connection's UDP socket to the remote peer's channel.
 */
public class DataChannel {

    public static class Init {
    }

    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) {
            this.data = data;
            this.binary = binary;
        }
    }

    public interface Observer {
        void onMessage(Buffer buffer);
    }

    private final String label;
    private final PeerConnection connection;
    private Observer observer;
    private boolean open = true;

    DataChannel(String label, PeerConnection connection) {
        this.label = label;
        this.connection = connection;
    }

    public String label() {
        return label;
    }

    public void registerObserver(Observer observer) {
        this.observer = observer;
    }

    public boolean send(Buffer buffer) {
        if (!open) return false;
        ByteBuffer data = buffer.data.duplicate();
        byte[] bytes = new byte[data.remaining()];
        data.get(bytes);
        return connection.sendData(label, bytes);
    }

    public void close() {
        open = false;
    }

    void receive(byte[] bytes) {
        if (open && observer != null) {
            observer.onMessage(new Buffer(ByteBuffer.wrap(bytes), true));
        }
    }
}
