/*
 * Signals one call over the realtime service. connect() first requests ICE/TURN servers. On
 * success it marks the client CONNECTED, hands the servers to the events listener and subscribes
 * to the realtime call-event stream filtered to this uid, and CallEventObserver turns each message
 * into an SDP, candidate or control callback. The send methods wrap SDP text or JSON-encoded
 * candidates in SignalMessage objects addressed with the from/to given to connect(), and return
 * the realtime service's Completable. SDP and candidate sends do nothing until connected, while
 * control events skip that check. disconnect() invalidates a pending server request and cancels
 * the subscription.
 */
package com.welvevan.webrtc.call;

import android.util.Log;

import com.welvevan.common.models.CallMediaType;
import com.welvevan.common.models.CallSignalType;
import com.welvevan.common.models.SignalMessage;
import com.welvevan.realtime.RealtimeService;
import com.welvevan.webrtc.SignalingClient;
import com.welvevan.webrtc.SignalingEventType;
import com.welvevan.webrtc.turn.TurnServerClient;
import com.welvevan.webrtc.turn.TurnServerParams;

import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

import io.reactivex.Completable;

import io.reactivex.disposables.CompositeDisposable;

public class CallSignalingClient implements SignalingClient {
    private final static String TAG = "d";

    /**
     * Only CONNECTED lets SDP and candidate sends through; ERROR is set when the server request
     * fails.
     */
    private enum ConnectionState { DISCONNECTED, CONNECTED, ERROR }

    final RealtimeService realtimeService;
    private final TurnServerParams turnServersParams;

    final CompositeDisposable disposables;
    final SignalingEvents events;

    /**
     * Sender and recipient for every outgoing message, set by connect().
     */
    private String from;
    private String to;
    private int callVersion;
    private final CallMediaType callAction;
    /**
     * Incoming call events whose uid differs from this value are filtered out before
     * CallEventObserver sees them.
     */
    String uid;
    ConnectionState connectionState = ConnectionState.DISCONNECTED;
    /**
     * Identity of the listener for the newest server request; each connect() replaces it and
     * disconnect() nulls it, so results from older requests fail the comparison inside the
     * listener and are ignored.
     */
    private volatile TurnServerClient.TurnServersListener pendingListener;

    public CallSignalingClient(RealtimeService realtimeService,
                               TurnServerParams turnServersParams,
                               int callVersion,
                               CallMediaType callAction,
                               String uid,
                               SignalingEvents events) {
        this.realtimeService = realtimeService;
        this.turnServersParams = turnServersParams;
        this.callVersion = callVersion;
        this.callAction = callAction;
        this.uid = uid;
        this.events = events;
        this.disposables = new CompositeDisposable();
    }

    /**
     * Maps each incoming message type to an events callback. OFFER and ANSWER are wrapped as
     * SessionDescription objects; ICE payloads are parsed from JSON, and malformed JSON is printed
     * and that message dropped.
     */
    private class CallEventObserver extends io.reactivex.observers.DisposableObserver<SignalMessage> {
        @Override
        public void onComplete() {
        }
        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(SignalMessage message) {
            String uid = message.getUid();
            String data = message.getData();
            switch (message.getType()) {
                case OFFER:
                    SessionDescription offerSdp = new SessionDescription(SessionDescription.Type.OFFER, data);
                    events.onRemoteDescription(uid, offerSdp);
                    break;
                case ANSWER:
                    SessionDescription answerSdp = new SessionDescription(SessionDescription.Type.ANSWER, data);
                    events.onRemoteDescription(uid, answerSdp);
                    break;
                case ICE:
                    try {
                        JSONObject jsonCandidate = new JSONObject(data);
                        IceCandidate iceCandidate = toJavaCandidate(jsonCandidate);
                        events.onRemoteIceCandidate(uid, iceCandidate);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case REMOVE_ICE:
                    try {
                        JSONObject json = new JSONObject(data);
                        // Expects {"candidates":[...]}, the shape sendLocalIceCandidateRemovals
                        // writes. One bad entry drops the whole removal message.
                        JSONArray jsonCandidates = json.getJSONArray("candidates");
                        IceCandidate[] candidates = new IceCandidate[jsonCandidates.length()];
                        for (int i = 0; i < jsonCandidates.length(); ++i) {
                            JSONObject jsonCandidate = jsonCandidates.getJSONObject(i);
                            candidates[i] = toJavaCandidate(jsonCandidate);
                        }
                        events.onRemoteIceCandidatesRemoved(uid, candidates);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // Control types are forwarded with their raw data string; CallManager checks the
                // uid and parses the value.
                case DECLINE:
                    events.onSignalingEvent(uid, SignalingEventType.DECLINE, data);
                    break;
                case BUSY:
                    events.onSignalingEvent(uid, SignalingEventType.BUSY, data);
                    break;
                case PONG:
                    events.onSignalingEvent(uid, SignalingEventType.PONG, data);
                    break;
                case HANGUP:
                    events.onSignalingEvent(uid, SignalingEventType.HANGUP, data);
                    break;
                case VIDEO:
                    events.onSignalingEvent(uid, SignalingEventType.VIDEO, data);
                    break;
                case FRONT_CAMERA:
                    events.onSignalingEvent(uid, SignalingEventType.FRONT_CAMERA, data);
                    break;
                case UNSUPPORTED:
                    events.onSignalingEvent(uid, SignalingEventType.UNSUPPORTED, data);
                    break;
                case VIDEO_UNSUPPORTED:
                    events.onSignalingEvent(uid, SignalingEventType.VIDEO_UNSUPPORTED, data);
                    break;
            }
        }
    };

    /**
     * Turns the checked JSONException into an unchecked one, so the builders below need no try
     * blocks.
     */
    private static void jsonPut(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    private void log(String message) {
        Log.d(TAG, message);
    }

    /**
     * Uses the same "label", "id" and "candidate" keys that toJavaCandidate reads back, e.g. index
     * 0 with mid "audio" becomes {"label":0,"id":"audio","candidate":...}.
     */
    private JSONObject toJsonCandidate(final IceCandidate candidate) {
        JSONObject json = new JSONObject();
        jsonPut(json, "label", candidate.sdpMLineIndex);
        jsonPut(json, "id", candidate.sdpMid);
        jsonPut(json, "candidate", candidate.sdp);
        return json;
    }

    /**
     * Each call makes a new listener and server request, and storing it in pendingListener turns
     * earlier listeners stale. CallManager.reconnect relies on this to retry.
     */
    @Override
    public void connect(String from, String to) {
        this.from = from;
        this.to = to;

        TurnServerClient.TurnServersListener listener = new TurnServerClient.TurnServersListener() {
            @Override
            public void onTurnServersError() {
                // A result for a request that was superseded or disconnected is ignored.
                if (pendingListener != this) {
                    return;
                }
                // CallManager reacts to onChannelError by scheduling reconnect().
                connectionState = ConnectionState.ERROR;
                events.onChannelError();
            }

            @Override
            public void onTurnServersReady(LinkedList<PeerConnection.IceServer> iceServers) {
                if (pendingListener != this) {
                    return;
                }
                // The state is set before the callback, so anything sent from inside onConnected
                // already passes isConnected().
                connectionState = ConnectionState.CONNECTED;
                events.onConnected(iceServers);

                // Only events that belong to this call are handled
                disposables.add(realtimeService.getCallEvents()
                        .filter(x -> x.getUid().equals(uid))
                        .subscribeWith(new CallEventObserver())
                );
            }
        };
        pendingListener = listener;
        TurnServerClient turnHttpClient = new TurnServerClient(turnServersParams, listener);
        turnHttpClient.makeRequest();
    }

    @Override
    public void disconnect() {
        pendingListener = null;
        connectionState = ConnectionState.DISCONNECTED;
        disposables.clear();
    }

    @Override
    public boolean isConnected() {
        return connectionState == ConnectionState.CONNECTED;
    }

    /**
     * Sends the raw SDP text as the payload of an ANSWER message.
     */
    @Override
    public Completable sendAnswerSdp(String uid, SessionDescription sdp) {
        if (!isConnected()) {
            // Returns Completable.complete() instead of failing, so callers can always attach an observer; the
            // message is dropped.
            return Completable.complete();
        }
        log("sendAnswerSdp: " + sdp.description);
        SignalMessage message = new SignalMessage(
                from,
                to,
                uid,
                CallSignalType.ANSWER,
                this.callAction,
                callVersion,
                sdp.description
        );
        return realtimeService.sendCallEvent(message);
    }

    @Override
    public Completable sendLocalIceCandidate(String uid, IceCandidate candidate) {
        // As with SDP, a candidate found before the client is connected is silently dropped.
        if (!isConnected()) {
            return Completable.complete();
        }
        // The payload also carries "type":"candidate"; the receiver reads only label, id and
        // candidate through toJavaCandidate.
        JSONObject json = new JSONObject();
        jsonPut(json, "type", "candidate");
        jsonPut(json, "label", candidate.sdpMLineIndex);
        jsonPut(json, "id", candidate.sdpMid);
        jsonPut(json, "candidate", candidate.sdp);
        String jsonString = json.toString();

        log("sendLocalIceCandidate: " + jsonString);
        SignalMessage message = new SignalMessage(from,
                to,
                uid,
                CallSignalType.ICE,
                this.callAction,
                callVersion,
                jsonString
        );
        return realtimeService.sendCallEvent(message);
    }

    @Override
    public Completable sendLocalIceCandidateRemovals(String uid, IceCandidate[] candidates) {
        if (!isConnected()) {
            return Completable.complete();
        }
        // Builds {"type":"remove-candidates","candidates":[...]}, which matches the REMOVE_ICE
        // parser in CallEventObserver.
        JSONObject json = new JSONObject();
        jsonPut(json, "type", "remove-candidates");
        JSONArray jsonArray = new JSONArray();
        for (IceCandidate candidate : candidates) {
            jsonArray.put(toJsonCandidate(candidate));
        }
        jsonPut(json, "candidates", jsonArray);
        String jsonString = json.toString();

        log("sendLocalIceCandidateRemovals: " + jsonString);
        SignalMessage message = new SignalMessage(
                from,
                to,
                uid,
                CallSignalType.REMOVE_ICE,
                this.callAction,
                callVersion,
                jsonString
        );
        return realtimeService.sendCallEvent(message);
    }

    /**
     * Sends the raw SDP text as the payload of an OFFER message.
     */
    @Override
    public Completable sendOfferSdp(String uid, SessionDescription sdp) {
        if (!isConnected()) {
            return Completable.complete();
        }
        log("sendOfferSdp: " + sdp.description);
        SignalMessage message = new SignalMessage(
                from,
                to,
                uid,
                CallSignalType.OFFER,
                this.callAction,
                callVersion,
                sdp.description
        );
        return realtimeService.sendCallEvent(message);
    }

    /**
     * Sends control events without checking isConnected(), so they go out whenever the realtime
     * service accepts them.
     */
    @Override
    public Completable sendSignalingEvent(String uid, SignalingEventType type, String data) {
        switch (type) {
            case HANGUP:
                SignalMessage hangupMessage = new SignalMessage(
                        from,
                        to,
                        uid,
                        CallSignalType.HANGUP,
                        this.callAction,
                        callVersion,
                        data
                );
                return realtimeService.sendCallEvent(hangupMessage);
            case VIDEO:
                SignalMessage videoMessage = new SignalMessage(
                        from,
                        to,
                        uid,
                        CallSignalType.VIDEO,
                        this.callAction,
                        callVersion,
                        data
                );
                return realtimeService.sendCallEvent(videoMessage);
            case FRONT_CAMERA:
                SignalMessage frontCameraMessage = new SignalMessage(
                        from,
                        to,
                        uid,
                        CallSignalType.FRONT_CAMERA,
                        this.callAction,
                        callVersion,
                        data
                );
                return realtimeService.sendCallEvent(frontCameraMessage);
        }
        // Event types other than HANGUP, VIDEO and FRONT_CAMERA are not sent from this side and
        // produce Completable.complete().
        return Completable.complete();
    }

    /**
     * getString and getInt throw JSONException when a key is missing, and the callers in onNext
     * catch it.
     */
    IceCandidate toJavaCandidate(JSONObject jsonCandidate) throws JSONException {
        IceCandidate candidate = new IceCandidate(
                jsonCandidate.getString("id"),
                jsonCandidate.getInt("label"),
                jsonCandidate.getString("candidate")
        );
        return candidate;
    }
}
