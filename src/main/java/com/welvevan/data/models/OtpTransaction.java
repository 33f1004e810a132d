/*
 * Parcelable record of an OTP approval flag and transaction id taken from an OtpApprovalResponse,
 * plus the card number and amount supplied by the caller. The response itself is not kept, only
 * its two values at construction time. writeToParcel writes the flag as a byte, then the id, card
 * number and amount, and the Parcel constructor reads them back in that same order. Keeping the
 * two in step is required, because a mismatch shifts the values without raising an error.
 */
package com.welvevan.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvevan.data.network.responses.OtpApprovalResponse;

public class OtpTransaction implements Parcelable {

    private boolean otpApproval;
    private int transactionId;

    private String cardNumber;

    private float amount;

    /**
     * otpApprovalResponse must be non-null; its two values are copied once.
     */
    public OtpTransaction(OtpApprovalResponse otpApprovalResponse, String cardNumber, float amount) {
        this.otpApproval = otpApprovalResponse.isOtpApproval();
        this.transactionId = otpApprovalResponse.getTransactionId();
        this.cardNumber = cardNumber;
        this.amount = amount;
    }

    public float getAmount() {
        return amount;
    }

    public String getCardNumber() {
        return cardNumber;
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

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setOtpApproval(boolean otpApproval) {
        this.otpApproval = otpApproval;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }

    protected OtpTransaction(Parcel in) {
        // The flag was written as 1 or 0, and any nonzero byte reads as true.
        this.otpApproval = in.readByte() != 0;
        this.transactionId = in.readInt();
        this.cardNumber = in.readString();
        this.amount = in.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans are stored as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.otpApproval ? (byte) 1 : (byte) 0);
        dest.writeInt(this.transactionId);
        dest.writeString(this.cardNumber);
        dest.writeFloat(this.amount);
    }

    public static final Parcelable.Creator<OtpTransaction> CREATOR = new Parcelable.Creator<OtpTransaction>() {
        @Override
        public OtpTransaction createFromParcel(Parcel source) {
            return new OtpTransaction(source);
        }

        @Override
        public OtpTransaction[] newArray(int size) {
            return new OtpTransaction[size];
        }
    };
}
