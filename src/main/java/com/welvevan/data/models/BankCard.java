/*
 * Parcelable card record with a number, a holder name and a bank id. It is built empty, from three
 * strings, or by copying the three values out of a BankCard2 entity. Parceling writes and reads
 * the strings in the order number, name, bank id.
 */
package com.welvevan.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvevan.data.entities.BankCard2;

public class BankCard implements Parcelable {
    private String cardNumber;
    private String name;
    private String bankId;

    public BankCard() {
    }

    public String getBankId() {
        return bankId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getName() {
        return name;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cardNumber);
        dest.writeString(this.name);
        dest.writeString(this.bankId);
    }

    public BankCard(String cardNumber, String name, String bankId) {
        this.cardNumber = cardNumber;
        this.name = name;
        this.bankId = bankId;
    }

    /**
     * Copies field by field; the source must not be null.
     */
    public BankCard(BankCard2 bankCard) {
        this.cardNumber = bankCard.getCardNumber();
        this.name = bankCard.getName();
        this.bankId = bankCard.getBankId();
    }

    /**
     * Must read in the same order as writeToParcel. A null string that was written comes back
     * null.
     */
    protected BankCard(Parcel in) {
        this.cardNumber = in.readString();
        this.name = in.readString();
        this.bankId = in.readString();
    }

    public static final Creator<BankCard> CREATOR = new Creator<BankCard>() {
        @Override
        public BankCard createFromParcel(Parcel source) {
            return new BankCard(source);
        }

        @Override
        public BankCard[] newArray(int size) {
            return new BankCard[size];
        }
    };
}
