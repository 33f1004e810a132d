/*
 * Carries the outcome of a payment, made up of the amount as text, its McDuckPaymentStatus and a
 * dialog id, between Android components as a Parcelable. The parcel constructor and writeToParcel
 * must keep the same order: amount, status, then dialogId. Equality compares all three fields.
 */
package com.welvevan.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentResult implements Parcelable {
    private String amount;
    private McDuckPaymentStatus status;
    private String dialogId;

    public PaymentResult() {
    }

    protected PaymentResult(Parcel in) {
        amount = in.readString();
        // The status enum travels through Java serialization, so a null status is written and read
        // back as null rather than being replaced by UNKNOWN.
        status = (McDuckPaymentStatus) in.readSerializable();
        dialogId = in.readString();
    }

    public static final Creator<PaymentResult> CREATOR = new Creator<PaymentResult>() {
        @Override
        public PaymentResult createFromParcel(Parcel in) {
            return new PaymentResult(in);
        }

        @Override
        public PaymentResult[] newArray(int size) {
            return new PaymentResult[size];
        }
    };

    public String getAmount() {
        return amount;
    }

    public String getDialogId() {
        return dialogId;
    }

    public McDuckPaymentStatus getStatus() {
        return status;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDialogId(String dialogId) {
        this.dialogId = dialogId;
    }

    public void setStatus(McDuckPaymentStatus status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(amount);
        dest.writeSerializable(status);
        dest.writeString(dialogId);
    }

    /**
     * amount may be null on both sides.
     * dialogId may be null on both sides. There is no matching hashCode, so instances do not work
     * as keys in hash collections.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PaymentResult that = (PaymentResult) o;
        // amount is compared null-safely and status by identity, since enum constants are
        // singletons; a mismatch in either returns false before dialogId is looked at.
        if ((amount != null ? !amount.equals(that.amount) : that.amount != null) || status != that.status)
            return false;
        if (dialogId != null)
            return dialogId.equals(that.dialogId);
        else
            return that.dialogId == null;
    }
}
