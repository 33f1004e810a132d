/*
 * Holds two completion flags copied from a wallet check response and passes them between Android
 * components as a Parcelable. The response constructor reads both values once, and after that only
 * the setters change them. writeToParcel and the Parcel constructor must keep the same field
 * order.
 */
package com.welvevan.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvevan.data.network.responses.WalletCheckResponse;

public class CompletionStatus implements Parcelable {

    private boolean state;
    private boolean isAllCompleted;

    /**
     * Reads both flags through getData(), so the response must carry a non-null data object.
     */
    public CompletionStatus(final WalletCheckResponse walletCheckResponse) {
        state = walletCheckResponse.getData().isState();
        isAllCompleted = walletCheckResponse.getData().isAllCompleted();
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public boolean isAllCompleted() {
        return isAllCompleted;
    }

    public void setCompleted(boolean completed) {
        isAllCompleted = completed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean travels as one byte, 1 or 0, and the Parcel constructor reads any non-zero
        // byte as true.
        dest.writeByte(this.state ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isAllCompleted ? (byte) 1 : (byte) 0);
    }

    protected CompletionStatus(Parcel in) {
        this.state = in.readByte() != 0;
        this.isAllCompleted = in.readByte() != 0;
    }

    public static final Creator<CompletionStatus> CREATOR = new Creator<CompletionStatus>() {
        @Override
        public CompletionStatus createFromParcel(Parcel source) {
            return new CompletionStatus(source);
        }

        @Override
        public CompletionStatus[] newArray(int size) {
            return new CompletionStatus[size];
        }
    };
}
