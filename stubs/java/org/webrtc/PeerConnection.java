// Stand-in for Google WebRTC's org.webrtc.PeerConnection (native libjingle_peerconnection_so, not loadable here).
package org.webrtc;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for org.webrtc (Google WebRTC for Android, native: libjingle_peerconnection_so), written by the
 * realtime part from its callers (com.welvevan.webrtc); a peer connection without audio/video
 * processing. It writes SDP for its tracks (m=audio/video/application), gathers one host candidate
 * per m-line on a UDP socket of 127.0.0.1, checks the remote candidates with ping/pong datagrams
 * (ICE CONNECTED on the first answer once both descriptions are set) and carries data-channel
 * messages as datagrams. Closing sends "bye", which the other side, once CONNECTED, sees as DISCONNECTED.
 */
public class PeerConnection {

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        private IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(List<String> urls) {
            return new Builder(urls);
        }

        public static Builder builder(String url) {
            return new Builder(Collections.singletonList(url));
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            Builder(List<String> urls) {
                this.urls = urls;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls, username, password);
            }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public interface Observer {
        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onIceConnectionChange(IceConnectionState state);

        void onAddTrack(RtpReceiver receiver, MediaStream[] streams);

        void onDataChannel(DataChannel channel);
    }

    private final Observer observer;
    private final List<MediaStreamTrack> tracks = new ArrayList<>();
    private final List<DataChannel> dataChannels = new ArrayList<>();
    private final Set<SocketAddress> remoteAddresses = new CopyOnWriteArraySet<>();
    private final String sessionId = String.valueOf(Math.abs(UUID.randomUUID().getMostSignificantBits()));
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private DatagramSocket socket;
    private volatile IceConnectionState state = IceConnectionState.NEW;

    PeerConnection(RTCConfiguration configuration, Observer observer) {
        this.observer = observer;
    }

    public void addTrack(MediaStreamTrack track, List<String> streamIds) {
        tracks.add(track);
    }

    public DataChannel createDataChannel(String label, DataChannel.Init init) {
        DataChannel channel = new DataChannel(label, this);
        dataChannels.add(channel);
        return channel;
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        boolean audio = constraints.isTrue("OfferToReceiveAudio") || hasTrack("audio");
        boolean video = constraints.isTrue("OfferToReceiveVideo") || hasTrack("video");
        List<String> kinds = new ArrayList<>();
        if (audio) kinds.add("audio");
        if (video) kinds.add("video");
        if (!dataChannels.isEmpty()) kinds.add("application");
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, writeSdp(kinds)));
    }

    /** The answer has the remote offer's m-lines, in its order. */
    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (remoteDescription == null || remoteDescription.type != SessionDescription.Type.OFFER) {
            sdpObserver.onCreateFailure("no remote offer to answer");
            return;
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, writeSdp(mediaKinds(remoteDescription))));
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        localDescription = sdp;
        try {
            openSocket();
        } catch (IOException e) {
            sdpObserver.onSetFailure(e.getMessage());
            return;
        }
        sdpObserver.onSetSuccess();
        List<String> kinds = mediaKinds(sdp);
        for (int i = 0; i < kinds.size(); i++) {
            observer.onIceCandidate(new IceCandidate(String.valueOf(i), i,
                    "candidate:1 1 udp 2122260223 127.0.0.1 " + socket.getLocalPort() + " typ host"));
        }
        startChecks();
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        remoteDescription = sdp;
        sdpObserver.onSetSuccess();
        for (String kind : mediaKinds(sdp)) {
            if (kind.equals("audio")) {
                observer.onAddTrack(new RtpReceiver(new AudioTrack("remote-audio")), new MediaStream[0]);
            } else if (kind.equals("video")) {
                observer.onAddTrack(new RtpReceiver(new VideoTrack("remote-video")), new MediaStream[0]);
            } else if (kind.equals("application") && dataChannels.isEmpty()) {
                DataChannel channel = createDataChannel("data", new DataChannel.Init());
                observer.onDataChannel(channel);
            }
        }
        startChecks();
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        SocketAddress address = addressOf(candidate);
        if (address == null) return false;
        remoteAddresses.add(address);
        startChecks();
        return true;
    }

    public boolean removeIceCandidates(IceCandidate[] candidates) {
        for (IceCandidate candidate : candidates) {
            SocketAddress address = addressOf(candidate);
            if (address != null) remoteAddresses.remove(address);
        }
        if (remoteAddresses.isEmpty() && state == IceConnectionState.CONNECTED) {
            setState(IceConnectionState.DISCONNECTED);
        }
        return true;
    }

    public IceConnectionState iceConnectionState() {
        return state;
    }

    public void dispose() {
        send("bye".getBytes(StandardCharsets.UTF_8));
        if (socket != null) socket.close();
        state = IceConnectionState.CLOSED;
    }

    boolean sendData(String label, byte[] bytes) {
        if (state != IceConnectionState.CONNECTED) return false;
        byte[] head = ("data:" + label + ":").getBytes(StandardCharsets.UTF_8);
        byte[] packet = new byte[head.length + bytes.length];
        System.arraycopy(head, 0, packet, 0, head.length);
        System.arraycopy(bytes, 0, packet, head.length, bytes.length);
        send(packet);
        return true;
    }

    private boolean hasTrack(String kind) {
        for (MediaStreamTrack track : tracks) {
            if (track.kind().equals(kind)) return true;
        }
        return false;
    }

    private String writeSdp(List<String> kinds) {
        String ufrag = sessionId.substring(0, 4);
        StringBuilder sdp = new StringBuilder("v=0\r\no=- " + sessionId + " 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        for (int i = 0; i < kinds.size(); i++) {
            String kind = kinds.get(i);
            if (kind.equals("audio")) {
                sdp.append("m=audio 9 UDP/TLS/RTP/SAVPF 111 103\r\n");
            } else if (kind.equals("video")) {
                sdp.append("m=video 9 UDP/TLS/RTP/SAVPF 96\r\n");
            } else {
                sdp.append("m=application 9 UDP/DTLS/SCTP webrtc-datachannel\r\n");
            }
            sdp.append("c=IN IP4 0.0.0.0\r\na=mid:").append(i).append("\r\na=ice-ufrag:").append(ufrag)
                    .append("\r\na=ice-pwd:").append(sessionId).append("\r\n");
            if (kind.equals("audio")) {
                sdp.append("a=sendrecv\r\na=rtpmap:111 opus/48000/2\r\na=rtpmap:103 ISAC/16000\r\n");
            } else if (kind.equals("video")) {
                sdp.append(hasTrack("video") ? "a=sendrecv\r\n" : "a=recvonly\r\n").append("a=rtpmap:96 VP8/90000\r\n");
            }
        }
        return sdp.toString();
    }

    private static List<String> mediaKinds(SessionDescription sdp) {
        List<String> kinds = new ArrayList<>();
        // a description that went through XMPP (XML) has its \r\n line ends as \n
        for (String line : sdp.description.split("\r?\n")) {
            if (line.startsWith("m=")) kinds.add(line.substring(2, line.indexOf(' ')));
        }
        return kinds;
    }

    private static SocketAddress addressOf(IceCandidate candidate) {
        String[] parts = candidate.sdp.split(" ");
        if (parts.length < 6) return null;
        try {
            return new InetSocketAddress(InetAddress.getByName(parts[4]), Integer.parseInt(parts[5]));
        } catch (IOException | NumberFormatException e) {
            return null;
        }
    }

    private synchronized void openSocket() throws IOException {
        if (socket != null) return;
        socket = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        Thread reader = new Thread(this::readLoop, "webrtc-stand-in-" + socket.getLocalPort());
        reader.setDaemon(true);
        reader.start();
    }

    private void startChecks() {
        if (localDescription == null || remoteDescription == null || remoteAddresses.isEmpty()) return;
        if (state == IceConnectionState.NEW) setState(IceConnectionState.CHECKING);
        if (state == IceConnectionState.CHECKING) send("ping".getBytes(StandardCharsets.UTF_8));
    }

    private void send(byte[] bytes) {
        if (socket == null || socket.isClosed()) return;
        for (SocketAddress address : remoteAddresses) {
            try {
                socket.send(new DatagramPacket(bytes, bytes.length, address));
            } catch (IOException ignored) {
                // an unreachable candidate is skipped, like a failed connectivity check
            }
        }
    }

    private void readLoop() {
        byte[] buffer = new byte[65507];
        while (!socket.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(packet);
            } catch (IOException e) {
                return;
            }
            String text = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
            if (text.equals("ping") || text.equals("pong")) {
                remoteAddresses.add(packet.getSocketAddress());
                if (text.equals("ping")) send("pong".getBytes(StandardCharsets.UTF_8));
                if (remoteDescription != null && localDescription != null
                        && (state == IceConnectionState.NEW || state == IceConnectionState.CHECKING)) {
                    setState(IceConnectionState.CONNECTED);
                }
            } else if (text.equals("bye")) {
                // only a connected session ends: a peer that drops a connection never checked with
                // this one (an offer replaced by the other side's) leaves it to go on
                if (state == IceConnectionState.CONNECTED) setState(IceConnectionState.DISCONNECTED);
            } else if (text.startsWith("data:")) {
                int end = text.indexOf(':', 5);
                String label = text.substring(5, end);
                int headLength = ("data:" + label + ":").getBytes(StandardCharsets.UTF_8).length;
                byte[] data = new byte[packet.getLength() - headLength];
                System.arraycopy(packet.getData(), headLength, data, 0, data.length);
                for (DataChannel channel : dataChannels) {
                    if (channel.label().equals(label)) channel.receive(data);
                }
            }
        }
    }

    private synchronized void setState(IceConnectionState newState) {
        if (state == newState || state == IceConnectionState.CLOSED) return;
        state = newState;
        observer.onIceConnectionChange(newState);
    }
}
