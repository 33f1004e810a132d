/*
 * Runs one WebRTC call by joining a signaling client to a peer connection client. call() or
 * answer() records the call's uid and role, then creates and connects a CallSignalingClient. When
 * signaling reports its ICE servers, the CallObserver is told, and onConnectedInternal must then
 * be called to build the peer connection and start the offer or answer; createOfferOrAnswer and
 * setLocalVideoTrack need that peer connection to exist. Local descriptions and candidates go out
 * through pcObserver, and remote ones plus control events come in through signalingEvents. Both
 * callback objects share mUid, signalingClient, peerConnectionClient and initCandidates, and
 * disconnect() resets them.
 */
package com.welvevan.webrtc.call;

import android.content.Context;
import android.util.Log;

import com.welvevan.common.models.CallMediaType;
import com.welvevan.realtime.RealtimeService;
import com.welvevan.webrtc.PeerConnectionClient;
import com.welvevan.webrtc.SignalingClient;
import com.welvevan.webrtc.SignalingEventType;
import com.welvevan.webrtc.turn.TurnServerParams;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SessionDescription;
import org.webrtc.VideoSink;
import org.webrtc.VideoTrack;

import io.reactivex.Single;

import io.reactivex.disposables.CompositeDisposable;

public class CallManager {
    private final static String TAG = "b";

    /**
     * Receives every control event and ICE state change relayed by signalingEvents and pcObserver.
     */
    final CallObserver observer;
    private final RealtimeService realtimeService;
    /**
     * Call identifier sent with every outgoing message; an outgoing call makes a random UUID,
     * answering reuses the caller's. Inbound control events with a different uid are ignored, and
     * disconnect() sets it to null.
     */
    String mUid;

    private final Context context;
    private final TurnServerParams turnServersParams;

    /**
     * Passed into every signaling message, and in onConnectedInternal only values above 1 turn
     * video on, so version 1 means an audio-only peer connection.
     */
    private int callVersion;

    /**
     * Non-null only on the calling side, from call() until the remote ANSWER is applied; while
     * non-null, local candidates are queued here instead of being sent.
     */
    List<IceCandidate> initCandidates;

    private boolean mIsInitiator;
    /**
     * Offer SDP text received when answering; createOfferOrAnswer applies it as the remote
     * description, and it is null for the caller.
     */
    private String mRemoteSdp;

    private String me;
    private String interlocutor;

    SignalingClient signalingClient;
    PeerConnectionClient peerConnectionClient;
    private PeerConnectionClient.Options parameters;

    /**
     * Read only when call() or answer() builds the signaling client, so setCallAction must come
     * first to affect that call.
     */
    CallMediaType callAction = CallMediaType.AUDIO;

    /**
     * Remembered mute state, so a choice made before the peer connection exists still takes effect
     * once it is built.
     */
    private boolean localAudioEnabled = true;

    /**
     * Holds every pending send subscription and the reconnect timer, so disconnect() can cancel
     * them all at once.
     */
    CompositeDisposable disposables;

    public interface CallObserver {
        void onSignalingConnected(List<PeerConnection.IceServer> iceServers);

        void onIceConnected();
        void onIceDisconnected();
        void onIceFailed();

        void onPong();

        void onDeclined();
        void onBusied();
        void onHungUp();

        void onUnsupported();
        void onVideoUnsupported();

        void onSwitchCamera(int front);
        void onVideo(int enabled);
    }

    /**
     * Subscriber for fire-and-forget sends: completion is ignored and errors are only printed, so
     * a failed send never reaches the CallObserver.
     */
    static class LoggingObserver extends io.reactivex.observers.DisposableCompletableObserver {
        @Override public void onComplete() {
        }
        @Override public void onError(Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Initializes the global WebRTC factory with the context before any peer connection is made.
     * It also prepares default options with the data channel off and audio and video on;
     * onConnectedInternal later overrides video for each call.
     */
    public CallManager(Context context,
                       RealtimeService realtimeService,
                       TurnServerParams turnServersParams,
                       CallObserver observer) {
        this.context = context;
        this.realtimeService = realtimeService;
        this.turnServersParams = turnServersParams;
        this.observer = observer;
        this.disposables = new CompositeDisposable();

        PeerConnectionFactory.InitializationOptions initializationOptions =
                PeerConnectionFactory.InitializationOptions.builder(context)
                .createInitializationOptions();
        PeerConnectionFactory.initialize(initializationOptions);

        this.parameters = new PeerConnectionClient.Options()
                .isDataChannelEnabled(false)
                .isAudioCallEnabled(true)
                .isVideoCallEnabled(true);
    }

    /**
     * Sets up the answering side: it keeps the caller's uid and offer SDP and then starts
     * signaling toward the caller.
     */
    public void answer(String me,
                       String interlocutor,
                       String uid,
                       String remoteSdp,
                       int callVersion) {
        this.mUid = uid;

        this.mIsInitiator = false;
        this.mRemoteSdp = remoteSdp;
        // With no queue, pcObserver sends each local candidate as soon as it is found.
        this.initCandidates = null;

        this.me = me;
        this.interlocutor = interlocutor;

        this.callVersion = callVersion;

        this.signalingClient = new CallSignalingClient(
                realtimeService,
                turnServersParams,
                callVersion,
                callAction,
                mUid,
                signalingEvents
        );
        this.signalingClient.connect(me, interlocutor);
    }

    /**
     * Sets up the calling side with a fresh uid, then starts signaling. The offer is created
     * later, in onConnectedInternal.
     */
    public void call(String me,
                     String interlocutor,
                     int callVersion) {
        this.mUid = UUID.randomUUID().toString();

        this.mIsInitiator = true;
        this.mRemoteSdp = null;
        // An empty list makes pcObserver queue candidates until onRemoteDescription applies the
        // ANSWER and flushes them.
        this.initCandidates = new ArrayList<>();

        this.me = me;
        this.interlocutor = interlocutor;

        this.callVersion = callVersion;

        this.signalingClient = new CallSignalingClient(
                realtimeService,
                turnServersParams,
                callVersion,
                callAction,
                mUid,
                signalingEvents
        );
        this.signalingClient.connect(me, interlocutor);
    }

    /**
     * Needs peerConnectionClient from onConnectedInternal. Either branch produces a local
     * description asynchronously, and that description reaches the peer through
     * pcObserver.onLocalDescription.
     */
    public void createOfferOrAnswer() {
        if (mIsInitiator) {
            this.peerConnectionClient.createOffer();
        } else {
            // The remote offer must be set before createAnswer, because the answer is negotiated
            // against it.
            this.peerConnectionClient.setRemoteDescription(new SessionDescription(
                    SessionDescription.Type.OFFER, mRemoteSdp
            ));
            this.peerConnectionClient.createAnswer();
        }
        // Reapplies the mute state chosen before the peer connection existed, on both branches.
        this.peerConnectionClient.setLocalAudioEnabled(localAudioEnabled);
    }

    /**
     * Clears disposables first, which cancels pending sends and a scheduled reconnect. It then
     * tears down signaling and the peer connection. Nulling signalingClient turns later signaling
     * callbacks and a firing reconnect timer into no-ops. Every step is null-checked, so a
     * repeated call only clears again.
     */
    public void disconnect() {
        disposables.clear();
        if (signalingClient != null) {
            signalingClient.disconnect();
            signalingClient = null;
        }
        if (peerConnectionClient != null) {
            peerConnectionClient.dispose();
            peerConnectionClient = null;
        }
        if (initCandidates != null) {
            initCandidates.clear();
            initCandidates = null;
        }

        mUid = null;
    }

    public String getInterlocutor() {
        return interlocutor;
    }

    public String getUid() {
        return mUid;
    }

    /**
     * Sends a HANGUP event with empty data to the peer, then drops all local call state through
     * disconnect().
     */
    public void hangup() {
        if (signalingClient != null) {
            disposables.add(signalingClient.sendSignalingEvent(
                    mUid,
                    SignalingEventType.HANGUP,
                    ""
            ).subscribeWith(new LoggingObserver()));
        }
        disconnect();
    }

    public boolean isInitiator() {
        return mIsInitiator;
    }

    void log(String message) {
        Log.d(TAG, message);
    }

    /**
     * Builds the peer connection from the ICE servers delivered by signaling and starts
     * negotiation. The options object is changed in place for each call, e.g. callVersion 1 makes
     * isVideoCallEnabled(false) and callVersion 2 makes it true.
     */
    public void onConnectedInternal(List<PeerConnection.IceServer> iceServers,
                                    VideoTrack localVideoTrack,
                                    VideoSink localSink) {
        parameters.isVideoCallEnabled(callVersion > 1);
        peerConnectionClient = new PeerConnectionClient(parameters, pcObserver);
        peerConnectionClient.createPeerConnection(iceServers, localVideoTrack, localSink);
        createOfferOrAnswer();
    }

    // Retries the signaling connection after a short delay
    void reconnect() {
        // The timer runs on the io scheduler and is held in disposables, so disconnect() cancels
        // it. If signalingClient became null in the meantime the retry is skipped; otherwise
        // connect() requests ICE servers again for the same two parties.
        disposables.add(
                Single.timer(3, TimeUnit.SECONDS)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .subscribe(x -> {
                            if (signalingClient == null) {
                                return;
                            }
                            signalingClient.connect(me, interlocutor);
                        }));
    }

    /**
     * Handles inbound signaling: channel state, remote SDP, remote candidates and control events.
     */
    private SignalingClient.SignalingEvents signalingEvents =
            new SignalingClient.SignalingEvents() {
        @Override
        public void onChannelError() {
            // After disconnect() a late error must not start a reconnect loop, so it is ignored.
            if (signalingClient == null) {
                return;
            }
            log("SignalingEvents: onChannelError");
            reconnect();
        }

        @Override
        public void onConnected(List<PeerConnection.IceServer> iceServers) {
            if (signalingClient == null) {
                return;
            }
            log("SignalingEvents: onConnected");
            observer.onSignalingConnected(iceServers);
        }

        @Override
        public void onRemoteDescription(String uid, SessionDescription sdp) {
            // Only an ANSWER is applied here; an OFFER arriving on this path is ignored, because
            // the callee gets its offer through answer(). Anything that arrives before
            // onConnectedInternal builds the peer connection is dropped.
            log("SignalingEvents: onRemoteDescription");
            if (peerConnectionClient != null) {
                if (sdp.type == SessionDescription.Type.ANSWER) {
                    peerConnectionClient.setRemoteDescription(sdp);
                    // Send the local candidates that were held back until the answer arrived
                    if (initCandidates != null) {
                        for (IceCandidate iceCandidate : initCandidates) {
                            disposables.add(signalingClient.sendLocalIceCandidate(
                                    mUid,
                                    iceCandidate
                            ).subscribeWith(new LoggingObserver()));
                        }
                        initCandidates.clear();
                        // Nulling the queue makes pcObserver send every later candidate directly.
                        initCandidates = null;
                    }
                }
            }
        }

        @Override
        public void onRemoteIceCandidate(String uid, IceCandidate candidate) {
            log("SignalingEvents: onRemoteIceCandidate");
            if (peerConnectionClient != null) {
                // Remote candidates go straight to the peer connection, and are dropped if none
                // exists yet.
                peerConnectionClient.addRemoteIceCandidate(candidate);
            }
        }

        @Override
        public void onRemoteIceCandidatesRemoved(String uid, IceCandidate[] candidates) {
            log("SignalingEvents: onRemoteIceCandidatesRemoved");
            if (peerConnectionClient != null) {
                peerConnectionClient.removeRemoteIceCandidate(candidates);
            }
        }

        @Override
        public void onSignalingEvent(String uid, SignalingEventType type, String data) {
            log("SignalingEvents: onSignalingEvent - " + type.toString());
            // Only events for the current call reach the observer; after disconnect() mUid is null
            // and this comparison rejects every event.
            if (!uid.equals(mUid)) {
                return;
            }

            switch (type) {
                case DECLINE:
                    observer.onDeclined();
                    break;
                case BUSY:
                    observer.onBusied();
                    break;
                case PONG:
                    observer.onPong();
                    break;
                case HANGUP:
                    observer.onHungUp();
                    break;
                case VIDEO:
                    // The data is the "1" or "0" written by sendVideoOff or sendFrontCamera, so
                    // the observer receives 1 or 0. Non-numeric data makes Integer.valueOf throw
                    // NumberFormatException.
                    observer.onVideo(Integer.valueOf(data));
                    break;
                case FRONT_CAMERA:
                    observer.onSwitchCamera(Integer.valueOf(data));
                    break;
                case UNSUPPORTED:
                    observer.onUnsupported();
                    break;
                case VIDEO_UNSUPPORTED:
                    observer.onVideoUnsupported();
                    break;
            }
        }
    };

    /**
     * Handles events from the peer connection and forwards local SDP, candidates and removals
     * through signalingClient, relaying ICE state to the observer.
     */
    private PeerConnectionClient.Observer pcObserver =
            new PeerConnectionClient.Observer() {
        @Override
        public void onLocalDescription(SessionDescription sdp) {
            log("PeerConnectionClient.Observer: onLocalDescription");
            // Any description type other than OFFER or ANSWER is not sent.
            switch (sdp.type) {
                case OFFER:
                    disposables.add(signalingClient.sendOfferSdp(
                            mUid,
                            sdp
                    ).subscribeWith(new LoggingObserver()));
                    break;
                case ANSWER:
                    disposables.add(signalingClient.sendAnswerSdp(
                            mUid,
                            sdp
                    ).subscribeWith(new LoggingObserver()));
                    break;
            }
        }

        @Override
        public void onIceCandidate(IceCandidate candidate) {
            log("PeerConnectionClient.Observer: onIceCandidate");
            // The caller buffers candidates until the remote answer is set
            if (initCandidates != null) {
                initCandidates.add(candidate);
            } else {
                disposables.add(signalingClient.sendLocalIceCandidate(
                        mUid,
                        candidate
                ).subscribeWith(new LoggingObserver()));
            }
        }

        @Override
        public void onIceCandidatesRemoved(IceCandidate[] candidates) {
            log("PeerConnectionClient.Observer: onIceCandidatesRemoved");
            // Removing a candidate that is still queued just drops it from the queue, so the peer
            // never hears of it.
            if (initCandidates != null) {
                for (IceCandidate candidate : candidates) {
                    initCandidates.remove(candidate);
                }
            } else {
                disposables.add(signalingClient.sendLocalIceCandidateRemovals(
                        mUid,
                        candidates
                ).subscribeWith(new LoggingObserver()));
            }
        }

        @Override
        public void onIceConnected() {
            log("PeerConnectionClient.Observer: onIceConnected");
            observer.onIceConnected();
        }

        @Override
        public void onIceDisconnected() {
            log("PeerConnectionClient.Observer: onIceDisconnected");
            observer.onIceDisconnected();
        }

        @Override
        public void onIceFailed() {
            log("PeerConnectionClient.Observer: onIceFailed");
            observer.onIceFailed();
        }

        // Left empty: the constructor turns the data channel off.
        @Override
        public void onMessage(DataChannel.Buffer buffer) {

        }
    };

    /**
     * Tells the peer which camera is in use, encoding true as "1" and false as "0". Nothing is
     * sent when there is no signaling client.
     */
    public void sendFrontCamera(boolean frontCamera) {
        if (signalingClient != null) {
            disposables.add(signalingClient.sendSignalingEvent(
                    mUid,
                    SignalingEventType.FRONT_CAMERA,
                    frontCamera ? "1" : "0"
            ).subscribeWith(new LoggingObserver()));
        }
    }

    /**
     * Sends the video-off flag as "1" for true and "0" for false, and the peer's observer receives
     * it through onVideo. Nothing is sent without a signaling client.
     */
    public void sendVideoOff(boolean videoOff) {
        if (signalingClient != null) {
            disposables.add(signalingClient.sendSignalingEvent(
                    mUid,
                    SignalingEventType.VIDEO,
                    videoOff ? "1" : "0"
            ).subscribeWith(new LoggingObserver()));
        }
    }

    public void setCallAction(CallMediaType callAction) {
        this.callAction = callAction;
    }

    /**
     * The value is stored so that createOfferOrAnswer can reapply it. It is also applied at once
     * if a peer connection already exists.
     */
    public void setLocalAudioEnabled(boolean enabled) {
        this.localAudioEnabled = enabled;
        if (this.peerConnectionClient != null) {
            this.peerConnectionClient.setLocalAudioEnabled(enabled);
        }
    }

    /**
     * Must only be called after onConnectedInternal, because peerConnectionClient is not
     * null-checked here.
     */
    public void setLocalVideoTrack(VideoTrack videoTrack) {
        peerConnectionClient.setLocalVideoTrack(videoTrack);
    }
}
