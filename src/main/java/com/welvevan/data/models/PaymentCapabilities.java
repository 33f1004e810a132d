/*
 * Four payment and verification flags copied from a verification status response and passed
 * between Android components as a Parcelable. The response constructor reads each flag once from
 * getData(), and the setters may change them afterwards. writeToParcel and the Parcel constructor
 * share one fixed field order, which must stay aligned.
 */
package com.welvevan.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvevan.data.network.responses.VerificationStatusResponse;

public class PaymentCapabilities implements Parcelable {

    private boolean isTypiPay;
    private boolean isPapyrus;
    private boolean isFullVerified;
    private boolean isAvailable;

    /**
     * Calls getData() four times, so the response must hold a non-null data object.
     */
    public PaymentCapabilities(final VerificationStatusResponse verificationStatusResponse) {
        isTypiPay = verificationStatusResponse.getData().isTypiPay();
        isPapyrus = verificationStatusResponse.getData().isPapyrus();
        isFullVerified = verificationStatusResponse.getData().isFullVerified();
        isAvailable = verificationStatusResponse.getData().isAvailable();
    }

    public boolean isTypiPay() {
        return isTypiPay;
    }

    public void setTypiPay(boolean typiPay) {
        isTypiPay = typiPay;
    }

    public boolean isPapyrus() {
        return isPapyrus;
    }

    public void setPapyrus(boolean papyrus) {
        isPapyrus = papyrus;
    }

    public boolean isFullVerified() {
        return isFullVerified;
    }

    public void setFullVerified(boolean fullVerified) {
        isFullVerified = fullVerified;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public void setAvailable(boolean available) {
        isAvailable = available;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag is written as a full int, 1 or 0, unlike CompletionStatus, which uses bytes.
        // The reader treats any non-zero int as true.
        dest.writeInt(this.isTypiPay ? 1 : 0);
        dest.writeInt(this.isPapyrus ? 1 : 0);
        dest.writeInt(this.isFullVerified ? 1 : 0);
        dest.writeInt(this.isAvailable ? 1 : 0);
    }

    protected PaymentCapabilities(Parcel in) {
        // The read order must match the write order: TypiPay, Papyrus, full verification, then
        // availability.
        this.isTypiPay = in.readInt() != 0;
        this.isPapyrus = in.readInt() != 0;
        this.isFullVerified = in.readInt() != 0;
        this.isAvailable = in.readInt() != 0;
    }

    public static final Creator<PaymentCapabilities> CREATOR = new Creator<PaymentCapabilities>() {
        @Override
        public PaymentCapabilities createFromParcel(Parcel source) {
            return new PaymentCapabilities(source);
        }

        @Override
        public PaymentCapabilities[] newArray(int size) {
            return new PaymentCapabilities[size];
        }
    };
}
