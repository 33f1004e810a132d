package com.welvevan.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvevan.data.network.responses.DonationResponse;

/**
 * Donation statistics taken from a DonationResponse and passed between components as a Parcelable.
 */
public class Donation implements Parcelable {

    private int donatCount;
    private int donatState;
    private int donatUserCount;
    private boolean todayDonat;

    /**
     * Reads everything from response.getData(), so a response without data throws
     * NullPointerException.
     */
    public Donation(DonationResponse response) {
        this.donatCount = response.getData().getDonatCount();
        this.donatUserCount = response.getData().getDonatUserCount();
        this.donatState = response.getData().getDonatState();
        this.todayDonat = response.getData().isTodayDonated();
    }

    public int getDonatCount() {
        return donatCount;
    }

    public int getDonatState() {
        return donatState;
    }

    public int getDonatUserCount() {
        return donatUserCount;
    }

    public boolean isTodayDonated() {
        return todayDonat;
    }

    public void setDonatCount(int donatCount) {
        this.donatCount = donatCount;
    }

    public void setDonatState(int donatState) {
        this.donatState = donatState;
    }

    public void setDonatUserCount(int donatUserCount) {
        this.donatUserCount = donatUserCount;
    }

    public void setTodayDonat(boolean todayDonat) {
        this.todayDonat = todayDonat;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(donatCount);
        dest.writeInt(donatUserCount);
        dest.writeInt(donatState);
        // A Parcel has no boolean here, so true is written as 1 and false as 0.
        dest.writeByte((byte) (todayDonat ? 1 : 0));
    }

    public static final Parcelable.Creator<Donation> CREATOR = new Parcelable.Creator<Donation>() {
        @Override
        public Donation createFromParcel(Parcel source) {
            return new Donation(source);
        }

        @Override
        public Donation[] newArray(int size) {
            return new Donation[size];
        }
    };

    // Reads in the same order as writeToParcel writes
    protected Donation(Parcel in) {
        this.donatCount = in.readInt();
        this.donatUserCount = in.readInt();
        this.donatState = in.readInt();
        this.todayDonat = in.readByte() != 0;
    }
}
