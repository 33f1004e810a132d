package com.welvevan.webrtc.venice;

import com.welvevan.common.models.CallEventType;
import com.welvevan.common.models.SignalPacket;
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

/**
 * Signaling of a venice session over the realtime service's "urn:xmpp:venice" IQs (SignalPacket):
 * like CallSignalingClient, it fetches the ICE servers first, then exchanges SDP, ICE candidates
 * and the MIC / SOUND / FACE_LIMIT events with the peer it was connected to.
 */
public class RealtimeSignalingClient implements SignalingClient {

    private final RealtimeService realtimeService;
    private final TurnServerParams turnServersParams;
    private final SignalingEvents events;
    private final CompositeDisposable disposables = new CompositeDisposable();

    private String from;
    private String to;
    private boolean connected;
    /** Set by disconnect(): TURN servers that arrive after it start nothing. */
    private boolean closed;

    public RealtimeSignalingClient(RealtimeService realtimeService,
                                   TurnServerParams turnServersParams,
                                   SignalingEvents events) {
        this.realtimeService = realtimeService;
        this.turnServersParams = turnServersParams;
        this.events = events;
    }

    @Override
    public void connect(String from, String to) {
        this.from = from;
        this.to = to;
        new TurnServerClient(turnServersParams, new TurnServerClient.TurnServersListener() {
            @Override
            public void onTurnServersReady(LinkedList<PeerConnection.IceServer> iceServers) {
                if (closed) {
                    return;
                }
                connected = true;
                events.onConnected(iceServers);
                disposables.add(realtimeService.getVeniceEvents()
                        .filter(packet -> to.equals(packet.getFrom()))
                        .subscribe(RealtimeSignalingClient.this::onPacket, Throwable::printStackTrace));
            }

            @Override
            public void onTurnServersError() {
                if (closed) {
                    return;
                }
                connected = false;
                events.onChannelError();
            }
        }).makeRequest();
    }

    private void onPacket(SignalPacket packet) {
        String uid = packet.getUid();
        String data = packet.getData();
        try {
            switch (packet.getType()) {
                case OFFER:
                    events.onRemoteDescription(uid, new SessionDescription(SessionDescription.Type.OFFER, data));
                    break;
                case ANSWER:
                    events.onRemoteDescription(uid, new SessionDescription(SessionDescription.Type.ANSWER, data));
                    break;
                case ICE:
                    events.onRemoteIceCandidate(uid, toJavaCandidate(new JSONObject(data)));
                    break;
                case REMOVE_ICE:
                    JSONArray jsonCandidates = new JSONObject(data).getJSONArray("candidates");
                    IceCandidate[] candidates = new IceCandidate[jsonCandidates.length()];
                    for (int i = 0; i < jsonCandidates.length(); i++) {
                        candidates[i] = toJavaCandidate(jsonCandidates.getJSONObject(i));
                    }
                    events.onRemoteIceCandidatesRemoved(uid, candidates);
                    break;
                case MIC:
                    events.onSignalingEvent(uid, SignalingEventType.MIC, data);
                    break;
                case SOUND:
                    events.onSignalingEvent(uid, SignalingEventType.SOUND, data);
                    break;
                case FACE_LIMIT:
                    events.onSignalingEvent(uid, SignalingEventType.FACE_LIMIT, data);
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void disconnect() {
        closed = true;
        connected = false;
        disposables.clear();
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public Completable sendAnswerSdp(String uid, SessionDescription sdp) {
        return send(uid, CallEventType.ANSWER, sdp.description);
    }

    @Override
    public Completable sendLocalIceCandidate(String uid, IceCandidate candidate) {
        return send(uid, CallEventType.ICE, toJsonCandidate(candidate).toString());
    }

    @Override
    public Completable sendLocalIceCandidateRemovals(String uid, IceCandidate[] candidates) {
        JSONArray jsonArray = new JSONArray();
        for (IceCandidate candidate : candidates) {
            jsonArray.put(toJsonCandidate(candidate));
        }
        JSONObject json = new JSONObject();
        try {
            json.put("candidates", jsonArray);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return send(uid, CallEventType.REMOVE_ICE, json.toString());
    }

    @Override
    public Completable sendOfferSdp(String uid, SessionDescription sdp) {
        return send(uid, CallEventType.OFFER, sdp.description);
    }

    @Override
    public Completable sendSignalingEvent(String uid, SignalingEventType type, String data) {
        switch (type) {
            case MIC:
                return send(uid, CallEventType.MIC, data);
            case SOUND:
                return send(uid, CallEventType.SOUND, data);
            case FACE_LIMIT:
                return send(uid, CallEventType.FACE_LIMIT, data);
            default:
                return Completable.complete();
        }
    }

    /** Dropped (already complete) while the channel is not connected, as in CallSignalingClient. */
    private Completable send(String uid, CallEventType type, String data) {
        if (!connected) {
            return Completable.complete();
        }
        return realtimeService.sendVeniceEvent(new SignalPacket(from, to, uid, type, data));
    }

    private static JSONObject toJsonCandidate(IceCandidate candidate) {
        JSONObject json = new JSONObject();
        try {
            json.put("label", candidate.sdpMLineIndex);
            json.put("id", candidate.sdpMid);
            json.put("candidate", candidate.sdp);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return json;
    }

    private static IceCandidate toJavaCandidate(JSONObject json) throws JSONException {
        return new IceCandidate(json.getString("id"), json.getInt("label"), json.getString("candidate"));
    }
}
