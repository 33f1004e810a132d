package com.welvevan.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvevan.data.network.responses.QuranVerseResponse;

/**
 * Sura name and text from a QuranVerseResponse, passed on as a Parcelable.
 */
public class SuraDetail implements Parcelable {

    private String suraName;
    private String suraText;
    /**
     * Never written to a Parcel, so it is lost when an instance is rebuilt from one.
     */
    private int donatUserCount;
    public SuraDetail(QuranVerseResponse response) {
        this.suraName = response.getData().getSuraName();
        this.suraText = response.getData().getSuraText();
    }

    public String getSuraName() {
        return suraName;
    }

    public String getSuraText() {
        return suraText;
    }

    public void setSuraName(String suraName) {
        this.suraName = suraName;
    }

    public void setSuraText(String suraText) {
        this.suraText = suraText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.suraName);
        dest.writeString(this.suraText);
    }

    public static final Parcelable.Creator<SuraDetail> CREATOR = new Parcelable.Creator<SuraDetail>() {
        @Override
        public SuraDetail createFromParcel(Parcel source) {
            return new SuraDetail(source);
        }

        @Override
        public SuraDetail[] newArray(int size) {
            return new SuraDetail[size];
        }
    };

    protected SuraDetail(Parcel in) {
        this.suraName = in.readString();
        this.suraText = in.readString();
    }
}
