/*
 * Wraps one float balance taken from a USDT balance response and makes it Parcelable.
 */
package com.welvevan.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvevan.data.network.responses.BalanceUsdtResponse;

public class Balance implements Parcelable {
    private float balance;

    /**
     * Both the response and its getData() result must be non-null, or this throws
     * NullPointerException.
     */
    public Balance(BalanceUsdtResponse response) {
        this.balance = response.getData().getBalance();
    }

    public float getBalance() {
        return balance;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.balance);
    }

    /**
     * Restores the single float that writeToParcel wrote.
     */
    protected Balance(Parcel in) {
        this.balance = in.readFloat();
    }

    public static final Creator<Balance> CREATOR = new Creator<Balance>() {
        @Override
        public Balance createFromParcel(Parcel source) {
            return new Balance(source);
        }

        @Override
        public Balance[] newArray(int size) {
            return new Balance[size];
        }
    };
}
