/*
 * Declares the state of one current call: session and user ids, the call state, the last incoming
 * call signal, and camera, microphone and speaker toggles, each with a getter and a setter.
 */
package app;

import com.welvevan.common.models.SignalMessage;
import com.welvevan.data.models.CallState;

public interface CallProvider {

    String getCallSessionId();

    CallState getCallState();

    String getCallUserId();

    SignalMessage getIncomingCallEvent();

    boolean isCameraOff();

    boolean isMicOff();

    boolean isSpeaker();

    void setCallSessionId(String id);

    void setCallState(CallState callState);

    void setCallUserId(String id);

    void setCameraOff(boolean isOff);

    void setIncomingCallEvent(SignalMessage data);

    void setMicOff(boolean isOff);

    void setSpeaker(boolean isOn);
}
