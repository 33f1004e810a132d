/*
 * Represents one row of the call history in the UI, built either from a locally stored CallRecord
 * or from a MissedCall reported by the server, and it can be copied or passed between Android
 * components as a Parcelable. Call and media kinds are held as enums, written as their integer
 * codes when parcelled and looked up again with find on the way back. The two source constructors
 * fill different fields: a server call gets no user view, duration or count, while a local record
 * gets its user view and a count of 1. fromServer records which of the two paths produced the
 * item.
 */
package com.welvevan.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.welvevan.data.entities.CallRecord;
import com.welvevan.data.network.responses.MissedCall;

import java.util.Date;

public class CallLogItem implements Parcelable {
    private String id;
    private String userId;
    private UserViewModel userViewModel;
    private Date date;
    /**
     * Call length as stored by the source; it stays at 0 for items built from a MissedCall.
     */
    private long duration;
    private CallType callType;
    private CallUiType callUIType;
    /**
     * Set to 1 for a local record and left at the default 0 for a server missed call; nothing in
     * this class computes it otherwise.
     */
    private int count;
    private boolean fromServer;

    public CallLogItem() {
    }

    public CallType getCallType() {
        return callType;
    }

    public CallUiType getCallUIType() {
        return callUIType;
    }

    public int getCount() {
        return count;
    }

    public Date getDate() {
        return date;
    }

    public long getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public UserViewModel getUserViewModel() {
        return userViewModel;
    }

    public boolean isFromServer() {
        return fromServer;
    }

    public void setCallType(CallType callType) {
        this.callType = callType;
    }

    public void setCallUIType(CallUiType callUIType) {
        this.callUIType = callUIType;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setFromServer(boolean fromServer) {
        this.fromServer = fromServer;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserViewModel(UserViewModel userViewModel) {
        this.userViewModel = userViewModel;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so a change to one side
     * without the other shifts every later value. The int codes go back through CallType.find and
     * CallUiType.find, and CallUiType.find throws IllegalArgumentException for a code it does not
     * know.
     */
    protected CallLogItem(Parcel in) {
        id = in.readString();
        userId = in.readString();
        userViewModel = in.readParcelable(UserViewModel.class.getClassLoader());
        date = new Date(in.readLong());
        duration = in.readLong();
        callType = CallType.find(in.readInt());
        callUIType = CallUiType.find(in.readInt());
        count = in.readInt();
        fromServer = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(userId);
        dest.writeParcelable(userViewModel, flags);
        // date, callType and callUIType must be non-null before parcelling.
        dest.writeLong(date.getTime());
        dest.writeLong(duration);
        dest.writeInt(callType.getType());
        dest.writeInt(callUIType.getType());
        dest.writeInt(count);
        dest.writeByte((byte) (fromServer ? 1 : 0));
    }

    public static final Creator<CallLogItem> CREATOR = new Creator<CallLogItem>() {
        @Override
        public CallLogItem createFromParcel(Parcel in) {
            return new CallLogItem(in);
        }

        @Override
        public CallLogItem[] newArray(int size) {
            return new CallLogItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Shallow copy: the new item holds the same UserViewModel and Date objects as inputItem, so
     * mutating either one through a getter affects both items.
     */
    public CallLogItem(CallLogItem inputItem) {
        this.setId(inputItem.id);
        this.setUserId(inputItem.userId);
        this.setUserViewModel(inputItem.userViewModel);
        this.setDate(inputItem.date);
        this.setDuration(inputItem.duration);
        this.setCallType(inputItem.callType);
        this.setCallUIType(inputItem.callUIType);
        this.setCount(inputItem.count);
        this.setFromServer(inputItem.fromServer);

    }

    /**
     * Converts a locally stored call to the UI class
     */
    public CallLogItem(CallRecord inputItem) {
        this.setId(inputItem.getId());
        // getUser() must be non-null here, because it supplies both the user id and the nested
        // UserViewModel.
        this.setUserId(inputItem.getUser().getId());
        this.setUserViewModel(new UserViewModel(inputItem.getUser()));
        this.setDate(new Date(inputItem.getDate()));
        this.setDuration(inputItem.getDuration());
        this.setCallType(CallType.find(inputItem.getType()));
        this.setCallUIType(CallUiType.find(inputItem.getCallType()));
        this.setCount(1);
        this.setFromServer(false);
    }

    /**
     * Converts a missed call received from the server to the UI class
     */
    public CallLogItem(MissedCall inputItem, CallType callType) {
        this.setId(inputItem.getUid());
        this.setUserId(inputItem.getFrom());
        // getDate() goes straight into java.util.Date, so it is read as milliseconds since the
        // epoch.
        this.setDate(new Date(inputItem.getDate()));
        this.setCallType(callType);
        // the server's record names no media: stored as audio, as SaveMissedCall stores any action but video
        this.setCallUIType(CallUiType.AUDIO_CALL);
        this.setFromServer(true);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj == null || obj.getClass() != this.getClass()) return false;

        CallLogItem that = (CallLogItem) obj;
        // Returns true only when all eight compared fields match and false as soon as one differs.
        // fromServer is not compared, so a local item and a server item with equal values count as
        // equal. userId is compared null-safely through TextUtils.equals, and callType and
        // callUIType with ==.
        return !id.equals(that.id) ||
                !TextUtils.equals(userId, that.userId) ||
                !userViewModel.equals(that.userViewModel) ||
                !date.equals(that.date) ||
                !(duration == that.duration) ||
                !(callType == that.callType) ||
                !(callUIType == that.callUIType) ||
                !(count == that.count) ?
                false : true;
    }


}
