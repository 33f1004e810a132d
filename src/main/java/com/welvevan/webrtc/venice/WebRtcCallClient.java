/*
 * Runs a one-to-one WebRTC audio and data-channel call by pairing a signaling client with a
 * PeerConnectionClient. connect opens signaling under a fresh random uid. Once signaling reports
 * ICE servers, this side creates a peer connection and sends an offer, but an incoming offer from
 * another uid replaces that connection and is answered instead. Descriptions and ICE candidates
 * travel through signaling, and mic, sound and face-limit states are sent as signaling events
 * tagged with mUid. Pending sends are held in disposables so that disconnect can cancel them along
 * with both clients.
 */
package com.welvevan.webrtc.venice;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.welvevan.realtime.RealtimeService;
import com.welvevan.webrtc.PeerConnectionClient;
import com.welvevan.webrtc.SignalingClient;
import com.welvevan.webrtc.SignalingEventType;
import com.welvevan.webrtc.turn.TurnServerParams;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.UUID;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SessionDescription;

public class WebRtcCallClient {

    private static final String TAG = "a";

    private final TurnServerParams turnServersParams;
    private final RealtimeService realtimeService;
    final CallObserver observer;

    SignalingClient signalingClient;
    PeerConnectionClient peerConnectionDataClient;
    /**
     * Options shared by every PeerConnectionClient this object creates, whether it makes the offer
     * or the answer.
     */
    PeerConnectionClient.Options parameters;

    /**
     * Holds every in-flight signaling send. disconnect clears it, which disposes those sends but
     * leaves the container usable for a later connect.
     */
    io.reactivex.disposables.CompositeDisposable disposables;

    /**
     * Kept so that a peer connection created later starts with the user's current mic and sound
     * choices.
     */
    boolean localAudioEnabled;
    boolean remoteAudioEnabled;

    /**
     * Session id put on outgoing signaling and required on incoming signaling events. It starts as
     * a random UUID and is replaced by the offerer's uid when this side answers.
     */
    String mUid;
    /**
     * Stays null until onConnected, and is reused when an incoming offer forces a new peer
     * connection.
     */
    List<PeerConnection.IceServer> iceServers;
    /**
     * Uid of the last offer answered, so that a re-delivered offer with the same uid is ignored.
     */
    String lastAnsweredUid;

    public WebRtcCallClient(Context context,
                            RealtimeService realtimeService,
                            TurnServerParams turnServersParams,
                            boolean isMicEnabled,
                            boolean isSoundEnabled,
                            CallObserver observer) {
        this.realtimeService = realtimeService;
        this.turnServersParams = turnServersParams;
        this.localAudioEnabled = isMicEnabled;
        this.remoteAudioEnabled = isSoundEnabled;
        this.observer = observer;

        disposables = new io.reactivex.disposables.CompositeDisposable();
        // The factory must be initialized before any peer connection is created in
        // onConnectedInternal or on an incoming offer.
        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions
                .builder(context)
                .createInitializationOptions());

        parameters = new PeerConnectionClient.Options()
                .isDataChannelEnabled(true)
                .isAudioCallEnabled(true)
                .preferIsac(true);
    }

    private static ByteBuffer stringToByteBuffer(String msg, Charset charset) {
        return ByteBuffer.wrap(msg.getBytes(charset));
    }

    public void connect(String baseUrl, String roomUid) {
        mUid = UUID.randomUUID().toString();
        signalingClient = new RealtimeSignalingClient(realtimeService, turnServersParams, signalingEvents);
        signalingClient.connect(baseUrl, roomUid);
    }

    public void disconnect() {
        if (signalingClient != null) {
            signalingClient.disconnect();
            signalingClient = null;
        }

        if (peerConnectionDataClient != null) {
            peerConnectionDataClient.dispose();
            peerConnectionDataClient = null;
        }
        // Disposing pending sends means a message started just before disconnect may never reach
        // the peer.
        disposables.clear();
    }

    /**
     * Null or empty gives false. "1" gives true, and any other integer string, such as "0", gives
     * false.
     */
    boolean isChecked(String r) {
        return !TextUtils.isEmpty(r) && Integer.valueOf(r) == 1;
    }

    void log(String message) {
        Log.d(TAG, message);
    }

    void onConnectedInternal(List<PeerConnection.IceServer> iceServers) {
        this.iceServers = iceServers;
        peerConnectionDataClient = new PeerConnectionClient(parameters, pcObserver);

        peerConnectionDataClient.createPeerConnection(iceServers, null, null);
        // The offer SDP comes back through pcObserver.onLocalDescription, which sends it. The
        // stored audio flags are applied afterwards.
        peerConnectionDataClient.createOffer();

        peerConnectionDataClient.setLocalAudioEnabled(this.localAudioEnabled);
        peerConnectionDataClient.setRemoteAudioEnabled(this.remoteAudioEnabled);
    }

    void readIncomingMessage(ByteBuffer buffer) {
        byte[] bytes;
        // A buffer with a backing array is decoded from that array; otherwise its remaining bytes
        // are copied out.
        if (buffer.hasArray()) {
            bytes = buffer.array();
        } else {
            bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
        }
        // Uses the platform default charset, the same one sendMessage encodes with.
        String message = new String(bytes, Charset.defaultCharset());
        observer.onMessage(message);
    }

    /**
     * Sent as a decimal string, so 3 becomes "3", and the receiver parses it back with
     * Integer.valueOf. Nothing is sent before connect or after disconnect.
     */
    public void sendFaceLimit(int limit) {
        if (signalingClient != null) {
            String val = String.valueOf(limit);
            disposables.add(signalingClient
                    .sendSignalingEvent(mUid, SignalingEventType.FACE_LIMIT, val)
                    .subscribeWith(new ErrorLoggingObserver()));
        }
    }

    public void sendMessage(String message) {
        if (peerConnectionDataClient != null) {
            ByteBuffer buffer = stringToByteBuffer(message, Charset.defaultCharset());
            // The binary flag is false, marking the data as text. Calls made before a peer
            // connection exists are dropped.
            peerConnectionDataClient.sendMessage(new DataChannel.Buffer(buffer, false));
        }
    }

    /**
     * The flag is kept even without a connection, so the next peer connection picks it up. The
     * peer is told through a MIC event of "1" or "0".
     */
    public void setLocalAudioEnabled(boolean enabled) {
        localAudioEnabled = enabled;
        if (peerConnectionDataClient != null) {
            peerConnectionDataClient.setLocalAudioEnabled(enabled);
        }
        if (signalingClient != null) {
            String value = enabled ? "1" : "0";
            disposables.add(signalingClient
                    .sendSignalingEvent(mUid, SignalingEventType.MIC, value)
                    .subscribeWith(new ErrorLoggingObserver()));
        }
    }

    public void setRemoteAudioEnabled(boolean enabled) {
        remoteAudioEnabled = enabled;
        if (peerConnectionDataClient != null) {
            peerConnectionDataClient.setRemoteAudioEnabled(enabled);
        }
        if (signalingClient != null) {
            String value = enabled ? "1" : "0";
            disposables.add(signalingClient
                    .sendSignalingEvent(mUid, SignalingEventType.SOUND, value)
                    .subscribeWith(new ErrorLoggingObserver()));
        }
    }

    public interface CallObserver {
        void onMessage(String message);

        void onIceDisconnected();

        void onIceConnected();

        void onRemoteMic(boolean isEnabled);

        void onRemoteSound(boolean isEnabled);

        void onRemoteFaceLimit(int limit);
    }

    private SignalingClient.SignalingEvents signalingEvents = new SignalingClient.SignalingEvents() {
        @Override
        public void onRemoteDescription(String uid, SessionDescription sdp) {
            log("SignalingEvents: onRemoteDescription");
            if (sdp.type == SessionDescription.Type.OFFER) {
                // A repeated offer from the same uid does not tear down a call that is already set
                // up.
                if (uid.equals(lastAnsweredUid)) {
                    log("ignoring the same offer");
                    return;
                }

                // Cleanup old PeerConnection.
                if (peerConnectionDataClient != null) {
                    peerConnectionDataClient.dispose();
                    peerConnectionDataClient = null;
                }

                // Adopting the offerer's uid makes later sends, and the filter in
                // onSignalingEvent, use the offerer's session id.
                mUid = uid;
                peerConnectionDataClient = new PeerConnectionClient(parameters, pcObserver);
                peerConnectionDataClient.createPeerConnection(iceServers, null, null);
                // The remote offer must be set before createAnswer. The answer SDP then arrives in
                // pcObserver.onLocalDescription.
                peerConnectionDataClient.setRemoteDescription(sdp);
                peerConnectionDataClient.createAnswer();
                peerConnectionDataClient.setLocalAudioEnabled(localAudioEnabled);
                peerConnectionDataClient.setRemoteAudioEnabled(remoteAudioEnabled);
                lastAnsweredUid = uid;
            } else {
                // Any description that is not an offer is taken as the reply to this side's offer,
                // and it is ignored when no peer connection exists.
                if (peerConnectionDataClient != null) {
                    peerConnectionDataClient.setRemoteDescription(sdp);

                    String micEnabled = localAudioEnabled ? "1" : "0";
                    String soundEnabled = remoteAudioEnabled ? "1" : "0";
                    // andThen sends SOUND only after MIC completes, so the peer receives the two
                    // states in that order.
                    disposables.add(signalingClient
                            .sendSignalingEvent(mUid, SignalingEventType.MIC, micEnabled)
                            .andThen(signalingClient
                                    .sendSignalingEvent(mUid, SignalingEventType.SOUND, soundEnabled))
                            .subscribeWith(new ErrorLoggingObserver()));
                }
            }
        }

        @Override
        public void onRemoteIceCandidate(String uid, IceCandidate candidate) {
            log("SignalingEvents: onRemoteIceCandidate");
            if (peerConnectionDataClient != null) {
                peerConnectionDataClient.addRemoteIceCandidate(candidate);
            }
        }

        @Override
        public void onRemoteIceCandidatesRemoved(String uid, IceCandidate[] candidates) {
            log("SignalingEvents: onRemoteIceCandidatesRemoved");
            if (peerConnectionDataClient != null) {
                peerConnectionDataClient.removeRemoteIceCandidate(candidates);
            }
        }

        @Override
        public void onChannelError() {
            log("SignalingEvents: onChannelError");
            // A signaling failure ends the whole call, including the peer connection.
            disconnect();
        }

        @Override
        public void onConnected(List<PeerConnection.IceServer> iceServers) {
            log("SignalingEvents: onConnected");
            onConnectedInternal(iceServers);
        }

        @Override
        public void onSignalingEvent(String uid, SignalingEventType type, String value) {
            log("SignalingEvents: onSignalingEvent - " + type.toString());
            // Events carrying any other session id are dropped.
            if (!uid.equals(mUid))
                return;

            switch (type) {
                case MIC:
                    observer.onRemoteMic(isChecked(value));
                    break;
                case SOUND:
                    observer.onRemoteSound(isChecked(value));
                    break;
                case FACE_LIMIT:
                    observer.onRemoteFaceLimit(Integer.valueOf(value));
                    break;
            }
        }
    };

    PeerConnectionClient.Observer pcObserver = new PeerConnectionClient.Observer() {
        @Override
        public void onLocalDescription(SessionDescription sdp) {
            log("PeerConnectionDataClient.Observer: onLocalDescription");
            // Only offers and answers are sent. Any other description type is ignored.
            switch (sdp.type) {
                case OFFER:
                    disposables.add(signalingClient.sendOfferSdp(mUid, sdp)
                            .subscribeWith(new ErrorLoggingObserver()));
                    break;
                case ANSWER:
                    String micEnabled = localAudioEnabled ? "1" : "0";
                    String soundEnabled = remoteAudioEnabled ? "1" : "0";

                    // The answer goes first, followed by the mic and sound states in sequence.
                    // This matches what the offering side sends once it has applied the answer.
                    disposables.add(signalingClient.sendAnswerSdp(mUid, sdp)
                            .andThen(signalingClient.sendSignalingEvent(mUid,
                                    SignalingEventType.MIC, micEnabled))
                            .andThen(signalingClient.sendSignalingEvent(mUid,
                                    SignalingEventType.SOUND, soundEnabled))
                            .subscribeWith(new ErrorLoggingObserver()));

                    break;
                default:
                    break;
            }
        }

        @Override
        public void onIceCandidate(IceCandidate candidate) {
            log("PeerConnectionDataClient.Observer: onIceCandidate");
            // Each candidate is sent to the peer as soon as WebRTC gathers it, tagged with the
            // current mUid.
            disposables.add(signalingClient.sendLocalIceCandidate(mUid, candidate)
                    .subscribeWith(new ErrorLoggingObserver()));
        }

        @Override
        public void onIceCandidatesRemoved(final IceCandidate[] candidates) {
            log("PeerConnectionDataClient.Observer: onIceCandidatesRemoved");
            disposables.add(signalingClient.sendLocalIceCandidateRemovals(mUid, candidates)
                    .subscribeWith(new ErrorLoggingObserver()));
        }

        @Override
        public void onIceConnected() {
            log("PeerConnectionDataClient.Observer: onIceConnected");
            observer.onIceConnected();
        }

        @Override
        public void onIceDisconnected() {
            log("PeerConnectionDataClient.Observer: onIceDisconnected");
            observer.onIceDisconnected();
        }

        @Override
        public void onIceFailed() {
            // ICE failure is only logged, and the CallObserver is not notified.
            log("PeerConnectionDataClient.Observer: onIceFailed");
        }

        @Override
        public void onMessage(DataChannel.Buffer buffer) {
            readIncomingMessage(buffer.data);
        }
    };

    /**
     * Subscriber used for every send that needs no reply. Failures are only printed, and because
     * it is disposable, disconnect can cancel it through disposables.
     */
    private static class ErrorLoggingObserver extends io.reactivex.observers.DisposableCompletableObserver {
        ErrorLoggingObserver() {
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onComplete() {
        }
    }

}
