/*
 * Parcelable bundle of a card's masked number, expiry, holder name and surname, plus an error
 * message text. Fields are set through setters after the empty constructor or restored from a
 * Parcel. writeToParcel writes the five strings in a fixed order and the Parcel constructor reads
 * them in that same order, so adding a field means changing both in step.
 */
package com.welvevan.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class CardDetails implements Parcelable {
    private String maskedNumber;
    private String cardExpired;
    private String name;
    private String surname;
    /**
     * Held beside the card fields and parcelled with them.
     */
    private String errorMessage;

    /**
     * All five strings start null; null strings survive a parcel round trip as null.
     */
    public CardDetails() {
    }


    public String getCardExpired() {
        return cardExpired;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getMaskedNumber() {
        return maskedNumber;
    }

    public String getName() {
        return name;
    }

    public String getSurname() {
        return surname;
    }

    public void setCardExpired(String cardExpired) {
        this.cardExpired = cardExpired;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setMaskedNumber(String maskedNumber) {
        this.maskedNumber = maskedNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is maskedNumber, cardExpired, name, surname, errorMessage; reordering one
        // side without the other shifts every value.
        dest.writeString(this.maskedNumber);
        dest.writeString(this.cardExpired);
        dest.writeString(this.name);
        dest.writeString(this.surname);
        dest.writeString(this.errorMessage);
    }

    /**
     * Must read in exactly the write order above.
     */
    protected CardDetails(Parcel in) {
        this.maskedNumber = in.readString();
        this.cardExpired = in.readString();
        this.name = in.readString();
        this.surname = in.readString();
        this.errorMessage = in.readString();
    }

    public static final Parcelable.Creator<CardDetails> CREATOR = new Parcelable.Creator<CardDetails>() {
        @Override
        public CardDetails createFromParcel(Parcel source) {
            return new CardDetails(source);
        }

        @Override
        public CardDetails[] newArray(int size) {
            return new CardDetails[size];
        }
    };
}
