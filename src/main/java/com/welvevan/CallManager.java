/*
 * Tracks the single current call's state, ids, media flags and incoming signal, writing every
 * change both to its own fields and to the CallProvider so a later instance can restore it.
 * Lifecycle callbacks (connecting, waiting, incoming, connected, reconnecting, disconnected) move
 * the state, and each state change is also pushed onto the session's call-state event stream for
 * subscribers.
 */
package com.welvevan;

import app.CallProvider;
import com.welvevan.common.models.SignalMessage;
import com.welvevan.data.models.CallState;
import io.reactivex.subjects.PublishSubject;

public class CallManager {

    private final AppSession typiClient;
    private final CallProvider callProvider;

    private CallState callState;
    private String sessionId;
    private String userId;
    private boolean micOff;
    private boolean speaker;
    private boolean cameraOff;
    private SignalMessage incomingCallEvent;

    /**
     * Order matters: the field and provider are updated before onNext, so subscribers reacting to
     * the event already read the new state through getCallState.
     */
    private void setCallState(CallState callState) {
        this.callState = callState;
        callProvider.setCallState(callState);

        typiClient.getCallStateChangedEvents().onNext(callState);
    }

    private void setSessionId(String sessionId) {
        this.sessionId = sessionId;
        callProvider.setCallSessionId(sessionId);
    }

    private void setUserId(String userId) {
        this.userId = userId;
        callProvider.setCallUserId(userId);
    }

    /**
     * Every field is loaded from the provider, so a new manager resumes the stored call rather
     * than starting Disconnected; connectedEvents is not restored.
     */
    public CallManager(AppSession typiClient, CallProvider callProvider) {
        this.typiClient = typiClient;
        this.callProvider = callProvider;

        this.callState = callProvider.getCallState();
        this.sessionId = callProvider.getCallSessionId();
        this.userId = callProvider.getCallUserId();
        this.micOff = callProvider.isMicOff();
        this.speaker = callProvider.isSpeaker();
        this.cameraOff = callProvider.isCameraOff();
        this.incomingCallEvent = callProvider.getIncomingCallEvent();
    }

    private PublishSubject<Boolean> connectedEvents;

    public CallState getCallState() {
        return callState;
    }

    /**
     * Created lazily on first request and then reused, so all callers share the same subject.
     */
    public PublishSubject<Boolean> getConnectedEvents() {
        if (connectedEvents == null) {
            connectedEvents = PublishSubject.create();
        }

        return connectedEvents;
    }

    public SignalMessage getIncomingCallEvent() {
        return incomingCallEvent;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isCameraOff() {
        return cameraOff;
    }

    public boolean isConnected() {
        return callState == CallState.Connected;
    }

    public boolean isIncoming() {
        return callState == CallState.Incoming;
    }

    public boolean isMicOff() {
        return micOff;
    }

    /**
     * True for any state other than Disconnected, including Incoming and Waiting, and also when
     * the restored state is null.
     */
    public boolean isProcessing() {
        return callState != CallState.Disconnected;
    }

    public boolean isReconnecting() {
        return callState == CallState.Reconnecting;
    }

    public boolean isSpeaker() {
        return speaker;
    }

    public void onConnectedCall() {
        setCallState(CallState.Connected);
    }

    public void onConnectingCall(String sessionId, String userId) {
        // The session and user ids are set before the state is published, so listeners notified
        // of Connecting see this call's ids.
        setSessionId(sessionId);
        setUserId(userId);

        setCallState(CallState.Connecting);
    }

    /**
     * The state is published before the ids and flags are cleared, so subscribers handling
     * Disconnected on the publishing thread can still read the ending call's session and user ids.
     */
    public void onDisconnectedCall() {
        setCallState(CallState.Disconnected);

        setSessionId(null);
        setUserId(null);
        setMicOff(false);
        setSpeaker(false);
        setCameraOff(false);
        setIncomingCallEvent(null);
    }

    /**
     * The message's uid becomes the session id and its sender the user id; both, plus the message
     * itself, are stored before Incoming is published.
     */
    public void onIncomingCall(SignalMessage signalMessage) {
        setSessionId(signalMessage.getUid());
        setUserId(signalMessage.getFrom());
        setIncomingCallEvent(signalMessage);

        setCallState(CallState.Incoming);
    }

    public void onReconnectingCall() {
        setCallState(CallState.Reconnecting);
    }

    public void onWaitingCall(String sessionId, String userId) {
        setSessionId(sessionId);
        setUserId(userId);

        setCallState(CallState.Waiting);
    }

    /**
     * Like the other public setters, this mirrors the value into the provider so the constructor
     * can restore it.
     */
    public void setCameraOff(boolean cameraOff) {
        this.cameraOff = cameraOff;
        callProvider.setCameraOff(cameraOff);
    }

    public void setIncomingCallEvent(SignalMessage incomingCallEvent) {
        this.incomingCallEvent = incomingCallEvent;
        callProvider.setIncomingCallEvent(incomingCallEvent);
    }

    public void setMicOff(boolean micOff) {
        this.micOff = micOff;
        callProvider.setMicOff(micOff);
    }

    public void setSpeaker(boolean speaker) {
        this.speaker = speaker;
        callProvider.setSpeaker(speaker);
    }
}
