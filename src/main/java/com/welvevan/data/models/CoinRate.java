/*
 * Parcelable bundle of display data for a coin rate. It holds amount, KZT and USD values as
 * strings, coin name, color and icon strings, a transaction status and a dialog id, all set
 * through setters.
 */
package com.welvevan.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class CoinRate implements Parcelable {
    private String kzt;
    private String amount;
    private String coin;
    private String color;
    private String icon;
    private String usd;
    /**
     * Status stays null until it is set. TransactionStatus.find returns UNKNOWN, not null, for an
     * unmatched string.
     */
    private TransactionStatus status;
    private String dialogId;

    public CoinRate() {
    }

    public String getAmount() {
        return amount;
    }

    public String getCoin() {
        return coin;
    }

    public String getColor() {
        return color;
    }

    public String getDialogId() {
        return dialogId;
    }

    public String getIcon() {
        return icon;
    }

    public String getKzt() {
        return kzt;
    }

    public TransactionStatus getStatus() {
        return status;
    }

    public String getUsd() {
        return usd;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDialogId(String dialogId) {
        this.dialogId = dialogId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setKzt(String kzt) {
        this.kzt = kzt;
    }

    public void setStatus(TransactionStatus status) {
        this.status = status;
    }

    public void setUsd(String usd) {
        this.usd = usd;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order differs from field declaration order: amount, coin, color, icon, usd, kzt,
        // status, dialogId. The Parcel constructor must mirror it exactly.
        dest.writeString(this.amount);
        dest.writeString(this.coin);
        dest.writeString(this.color);
        dest.writeString(this.icon);
        dest.writeString(this.usd);
        dest.writeString(this.kzt);
        // Status is written with Java serialization and cast back on read.
        dest.writeSerializable(this.status);
        dest.writeString(this.dialogId);
    }

    /**
     * Reads in the same order writeToParcel wrote, so a new field must be added at the same
     * position on both sides.
     */
    protected CoinRate(Parcel in) {
        this.amount = in.readString();
        this.coin = in.readString();
        this.color = in.readString();
        this.icon = in.readString();
        this.usd = in.readString();
        this.kzt = in.readString();
        this.status = (TransactionStatus) in.readSerializable();
        this.dialogId = in.readString();
    }

    public static final Creator<CoinRate> CREATOR = new Creator<CoinRate>() {
        @Override
        public CoinRate createFromParcel(Parcel source) {
            return new CoinRate(source);
        }

        @Override
        public CoinRate[] newArray(int size) {
            return new CoinRate[size];
        }
    };
}
