package com.welvevan.webrtc;

import java.util.List;

import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

import io.reactivex.Completable;

/**
 * Exchanges a WebRTC session's offer, answer, ICE candidates and call events with the other side
 * over the realtime connection (CallSignalingClient for calls, RealtimeSignalingClient for venice).
 */
public interface SignalingClient {

    /**
     * Callbacks of a signaling channel; uid names the call or room session.
     */
    interface SignalingEvents {
        void onChannelError();

        void onConnected(List<PeerConnection.IceServer> iceServers);

        void onRemoteDescription(String uid, SessionDescription sdp);

        void onRemoteIceCandidate(String uid, IceCandidate candidate);

        void onRemoteIceCandidatesRemoved(String uid, IceCandidate[] candidates);

        void onSignalingEvent(String uid, SignalingEventType type, String data);
    }

    void connect(String from, String to);

    void disconnect();

    boolean isConnected();

    Completable sendAnswerSdp(String uid, SessionDescription sdp);

    Completable sendLocalIceCandidate(String uid, IceCandidate candidate);

    Completable sendLocalIceCandidateRemovals(String uid, IceCandidate[] candidates);

    Completable sendOfferSdp(String uid, SessionDescription sdp);

    Completable sendSignalingEvent(String uid, SignalingEventType type, String data);
}
