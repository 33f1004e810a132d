package com.welvevan.webrtc;

import java.util.Collections;
import java.util.List;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpReceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.VideoSink;
import org.webrtc.VideoTrack;

/**
 * One WebRTC peer connection of a call (CallManager) or venice room (WebRtcCallClient): local audio,
 * the local video track it is given, an optional data channel, offer/answer creation and ICE. Local
 * descriptions, candidates, ICE state and data-channel messages are reported to the Observer, which
 * hands them to the signaling client.
 */
public class PeerConnectionClient {

    private static final String STREAM_ID = "ARDAMS";
    private static final String AUDIO_TRACK_ID = "ARDAMSa0";
    private static final String DATA_CHANNEL_LABEL = "data";

    /** What the connection carries; each setter returns the options so they can be chained. */
    public static class Options {
        boolean dataChannelEnabled;
        boolean audioCallEnabled;
        boolean videoCallEnabled;
        boolean preferIsac;

        public Options isDataChannelEnabled(boolean enabled) {
            this.dataChannelEnabled = enabled;
            return this;
        }

        public Options isAudioCallEnabled(boolean enabled) {
            this.audioCallEnabled = enabled;
            return this;
        }

        public Options isVideoCallEnabled(boolean enabled) {
            this.videoCallEnabled = enabled;
            return this;
        }

        public Options preferIsac(boolean prefer) {
            this.preferIsac = prefer;
            return this;
        }
    }

    public interface Observer {
        void onLocalDescription(SessionDescription sdp);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onIceConnected();

        void onIceDisconnected();

        void onIceFailed();

        void onMessage(DataChannel.Buffer buffer);
    }

    private final Options options;
    private final Observer observer;

    private PeerConnectionFactory factory;
    private PeerConnection peerConnection;
    private AudioSource audioSource;
    private AudioTrack localAudioTrack;
    private AudioTrack remoteAudioTrack;
    private DataChannel dataChannel;

    private boolean localAudioEnabled = true;
    private boolean remoteAudioEnabled = true;

    public PeerConnectionClient(Options options, Observer observer) {
        this.options = options;
        this.observer = observer;
    }

    public void createPeerConnection(List<PeerConnection.IceServer> iceServers,
                                     VideoTrack localVideoTrack,
                                     VideoSink localSink) {
        factory = PeerConnectionFactory.builder().createPeerConnectionFactory();
        peerConnection = factory.createPeerConnection(new PeerConnection.RTCConfiguration(iceServers), pcObserver);

        if (options.dataChannelEnabled) {
            setDataChannel(peerConnection.createDataChannel(DATA_CHANNEL_LABEL, new DataChannel.Init()));
        }
        if (options.audioCallEnabled) {
            audioSource = factory.createAudioSource(new MediaConstraints());
            localAudioTrack = factory.createAudioTrack(AUDIO_TRACK_ID, audioSource);
            localAudioTrack.setEnabled(localAudioEnabled);
            peerConnection.addTrack(localAudioTrack, Collections.singletonList(STREAM_ID));
        }
        if (options.videoCallEnabled && localVideoTrack != null) {
            if (localSink != null) {
                localVideoTrack.addSink(localSink);
            }
            peerConnection.addTrack(localVideoTrack, Collections.singletonList(STREAM_ID));
        }
    }

    public void createOffer() {
        if (peerConnection != null) {
            peerConnection.createOffer(sdpObserver, sdpConstraints());
        }
    }

    public void createAnswer() {
        if (peerConnection != null) {
            peerConnection.createAnswer(sdpObserver, sdpConstraints());
        }
    }

    public void setRemoteDescription(SessionDescription sdp) {
        if (peerConnection != null) {
            peerConnection.setRemoteDescription(setObserver, sdp);
        }
    }

    public void addRemoteIceCandidate(IceCandidate candidate) {
        if (peerConnection != null) {
            peerConnection.addIceCandidate(candidate);
        }
    }

    public void removeRemoteIceCandidate(IceCandidate[] candidates) {
        if (peerConnection != null) {
            peerConnection.removeIceCandidates(candidates);
        }
    }

    public void setLocalAudioEnabled(boolean enabled) {
        localAudioEnabled = enabled;
        if (localAudioTrack != null) {
            localAudioTrack.setEnabled(enabled);
        }
    }

    public void setRemoteAudioEnabled(boolean enabled) {
        remoteAudioEnabled = enabled;
        if (remoteAudioTrack != null) {
            remoteAudioTrack.setEnabled(enabled);
        }
    }

    public void setLocalVideoTrack(VideoTrack videoTrack) {
        if (peerConnection != null && videoTrack != null) {
            peerConnection.addTrack(videoTrack, Collections.singletonList(STREAM_ID));
        }
    }

    public void sendMessage(DataChannel.Buffer buffer) {
        if (dataChannel != null) {
            dataChannel.send(buffer);
        }
    }

    public void dispose() {
        if (dataChannel != null) {
            dataChannel.close();
            dataChannel = null;
        }
        if (peerConnection != null) {
            peerConnection.dispose();
            peerConnection = null;
        }
        if (audioSource != null) {
            audioSource.dispose();
            audioSource = null;
        }
        if (factory != null) {
            factory.dispose();
            factory = null;
        }
    }

    private MediaConstraints sdpConstraints() {
        MediaConstraints constraints = new MediaConstraints();
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio",
                String.valueOf(options.audioCallEnabled)));
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo",
                String.valueOf(options.videoCallEnabled)));
        return constraints;
    }

    private void setDataChannel(DataChannel channel) {
        dataChannel = channel;
        dataChannel.registerObserver(buffer -> observer.onMessage(buffer));
    }

    /** Moves the ISAC/16000 payload type to the front of the audio m-line, so it is negotiated first. */
    static String preferIsac(String sdp) {
        String[] lines = sdp.split("\r\n");
        String isacPayload = null;
        for (String line : lines) {
            if (line.startsWith("a=rtpmap:") && line.contains(" ISAC/16000")) {
                isacPayload = line.substring("a=rtpmap:".length(), line.indexOf(' '));
                break;
            }
        }
        if (isacPayload == null) {
            return sdp;
        }
        StringBuilder result = new StringBuilder();
        for (String line : lines) {
            if (line.startsWith("m=audio ")) {
                String[] parts = line.split(" ");
                StringBuilder mLine = new StringBuilder(parts[0] + " " + parts[1] + " " + parts[2] + " " + isacPayload);
                for (int i = 3; i < parts.length; i++) {
                    if (!parts[i].equals(isacPayload)) {
                        mLine.append(' ').append(parts[i]);
                    }
                }
                line = mLine.toString();
            }
            result.append(line).append("\r\n");
        }
        return result.toString();
    }

    private final SdpObserver sdpObserver = new SdpObserver() {
        @Override
        public void onCreateSuccess(SessionDescription created) {
            SessionDescription sdp = options.preferIsac
                    ? new SessionDescription(created.type, preferIsac(created.description))
                    : created;
            if (peerConnection != null) {
                peerConnection.setLocalDescription(setObserver, sdp);
            }
            observer.onLocalDescription(sdp);
        }

        @Override
        public void onSetSuccess() {
        }

        @Override
        public void onCreateFailure(String error) {
            observer.onIceFailed();
        }

        @Override
        public void onSetFailure(String error) {
        }
    };

    private final SdpObserver setObserver = new SdpObserver() {
        @Override
        public void onCreateSuccess(SessionDescription sdp) {
        }

        @Override
        public void onSetSuccess() {
        }

        @Override
        public void onCreateFailure(String error) {
        }

        @Override
        public void onSetFailure(String error) {
            observer.onIceFailed();
        }
    };

    private final PeerConnection.Observer pcObserver = new PeerConnection.Observer() {
        @Override
        public void onIceCandidate(IceCandidate candidate) {
            observer.onIceCandidate(candidate);
        }

        @Override
        public void onIceCandidatesRemoved(IceCandidate[] candidates) {
            observer.onIceCandidatesRemoved(candidates);
        }

        @Override
        public void onIceConnectionChange(PeerConnection.IceConnectionState state) {
            switch (state) {
                case CONNECTED:
                    observer.onIceConnected();
                    break;
                case DISCONNECTED:
                    observer.onIceDisconnected();
                    break;
                case FAILED:
                    observer.onIceFailed();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onAddTrack(RtpReceiver receiver, MediaStream[] streams) {
            MediaStreamTrack track = receiver.track();
            if (track instanceof AudioTrack) {
                remoteAudioTrack = (AudioTrack) track;
                remoteAudioTrack.setEnabled(remoteAudioEnabled);
            }
        }

        @Override
        public void onDataChannel(DataChannel channel) {
            if (dataChannel == null) {
                setDataChannel(channel);
            }
        }
    };
}
