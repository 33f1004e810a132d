/*
 * Holds a transaction's id, whether it needs OTP approval and the amount. It is built from an
 * OtpStartResponse plus an amount supplied by the caller, and is parceled so it can be passed
 * between Android components.
 */
package com.welvevan.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvevan.data.network.responses.OtpStartResponse;

public class TransactionInfo implements Parcelable {
    private boolean otpApproval;
    private int transactionId;
    private float amount;

    /**
     * Reads both the id and the approval flag from otpStartResponse.getData(), so the response and
     * its data must be non-null here or construction fails with a NullPointerException.
     */
    public TransactionInfo(OtpStartResponse otpStartResponse, float amount) {
        this.otpApproval = otpStartResponse.getData().isOtpApproval();
        this.transactionId = otpStartResponse.getData().getTransactionId();
        this.amount = amount;
    }

    public float getAmount() {
        return amount;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public boolean isOtpApproval() {
        return otpApproval;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setOtpApproval(boolean otpApproval) {
        this.otpApproval = otpApproval;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is stored as one byte, 1 for true and 0 for false, and the constructor below
        // treats any nonzero byte as true; the three writes must stay in the order the constructor
        // reads them.
        dest.writeByte(this.otpApproval ? (byte) 1 : (byte) 0);
        dest.writeInt(this.transactionId);
        dest.writeFloat(this.amount);
    }

    protected TransactionInfo(Parcel in) {
        this.otpApproval = in.readByte() != 0;
        this.transactionId = in.readInt();
        this.amount = in.readFloat();
    }

    /**
     * Lets Android rebuild instances from a Parcel through the protected constructor and allocate
     * typed arrays.
     */
    public static final Parcelable.Creator<TransactionInfo> CREATOR = new Parcelable.Creator<TransactionInfo>() {
        @Override
        public TransactionInfo createFromParcel(Parcel source) {
            return new TransactionInfo(source);
        }

        @Override
        public TransactionInfo[] newArray(int size) {
            return new TransactionInfo[size];
        }
    };
}
