/*
 * Keeps the current call's state in a private preference file, so it outlives the objects that set
 * it. Each setter writes one key with apply(), and each getter reads that key back with a default.
 * The call state is stored as its enum constant name and the incoming call signal as Gson JSON, so
 * both are rebuilt into objects on every read.
 */
package app;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.welvevan.common.models.SignalMessage;
import com.welvevan.data.models.CallState;

public class CallProviderImpl implements CallProvider {
    private static final String PREF_NAME = "CALL_PROVIDER";
    private static final String KEY_CALL_USER_ID = "KEY_CALL_USER_ID";
    private static final String KEY_CALL_SESSION_ID = "KEY_CALL_SESSION_ID";
    private static final String KEY_CALL_STATE = "KEY_CALL_STATE";
    private static final String KEY_INCOMING_CALL_EVENT = "KEY_INCOMING_CALL_EVENT";
    private static final String KEY_SPEAKER = "KEY_SPEAKER";
    private static final String KEY_CAMERA_OFF = "KEY_CAMERA_OFF";
    private static final String KEY_MIC_OFF = "KEY_MIC_OFF";

    private SharedPreferences sharedPreferences;
    private Gson gson;

    public CallProviderImpl(Context context) {
        this.sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        this.gson = new Gson();
    }

    @Override
    public String getCallSessionId() {
        return sharedPreferences.getString(KEY_CALL_SESSION_ID, null);
    }

    @Override
    public CallState getCallState() {
        // With no saved state, the default name makes this return Disconnected; a stored name that
        // matches no CallState constant makes valueOf throw IllegalArgumentException.
        return CallState.valueOf(sharedPreferences.getString(KEY_CALL_STATE, CallState.Disconnected.name()));
    }

    @Override
    public String getCallUserId() {
        return sharedPreferences.getString(KEY_CALL_USER_ID, null);
    }

    @Override
    public SignalMessage getIncomingCallEvent() {
        String incomingCallEvent = sharedPreferences.getString(KEY_INCOMING_CALL_EVENT, null);
        // A missing entry yields null without calling Gson; otherwise a new SignalMessage is
        // parsed from the stored JSON on every call, so callers never share one instance.
        if (incomingCallEvent != null)
            return gson.fromJson(incomingCallEvent, SignalMessage.class);
        return null;
    }

    @Override
    public boolean isCameraOff() {
        return sharedPreferences.getBoolean(KEY_CAMERA_OFF, false);
    }

    @Override
    public boolean isMicOff() {
        return sharedPreferences.getBoolean(KEY_MIC_OFF, false);
    }

    @Override
    public boolean isSpeaker() {
        return sharedPreferences.getBoolean(KEY_SPEAKER, false);
    }

    @Override
    public void setCallSessionId(String id) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Passing null removes the entry, so the getter then returns its null default.
        editor.putString(KEY_CALL_SESSION_ID, id);
        editor.apply();
    }

    @Override
    public void setCallState(CallState callState) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // callState must not be null, because name() is called on it before anything is written.
        editor.putString(KEY_CALL_STATE, callState.name());
        editor.apply();
    }

    @Override
    public void setCallUserId(String id) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_CALL_USER_ID, id);
        editor.apply();
    }

    @Override
    public void setCameraOff(boolean isOff) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(KEY_CAMERA_OFF, isOff);
        editor.apply();
    }

    @Override
    public void setIncomingCallEvent(SignalMessage data) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Serialized at write time, so later changes to data are not seen by getIncomingCallEvent.
        editor.putString(KEY_INCOMING_CALL_EVENT, gson.toJson(data));
        editor.apply();
    }

    @Override
    public void setMicOff(boolean isOff) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(KEY_MIC_OFF, isOff);
        editor.apply();
    }

    @Override
    public void setSpeaker(boolean isOn) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(KEY_SPEAKER, isOn);
        editor.apply();
    }
}
