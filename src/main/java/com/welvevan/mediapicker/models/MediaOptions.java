package com.welvevan.mediapicker.models;

import android.os.Parcel;
import android.os.Parcelable;

import picker.buckets.BucketsLauncher;

/**
 * What the media picker offers: which media kinds, how many items may be picked, and whether the
 * picked items are previewed before they are returned.
 */
public class MediaOptions implements Parcelable {

    private MediaType requestType = MediaType.IMAGE_AND_VIDEO;
    private int limit = BucketsLauncher.DEFAULT_LIMIT;
    private boolean showPreview = true;

    public MediaOptions() {
    }

    protected MediaOptions(Parcel in) {
        requestType = MediaType.values()[in.readInt()];
        limit = in.readInt();
        showPreview = in.readByte() != 0;
    }

    public MediaType getRequestType() {
        return requestType;
    }

    public void setRequestType(MediaType requestType) {
        this.requestType = requestType;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public boolean isShowPreview() {
        return showPreview;
    }

    public void setShowPreview(boolean showPreview) {
        this.showPreview = showPreview;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(requestType.ordinal());
        dest.writeInt(limit);
        dest.writeByte((byte) (showPreview ? 1 : 0));
    }

    public static final Creator<MediaOptions> CREATOR = new Creator<MediaOptions>() {
        @Override
        public MediaOptions createFromParcel(Parcel in) {
            return new MediaOptions(in);
        }

        @Override
        public MediaOptions[] newArray(int size) {
            return new MediaOptions[size];
        }
    };
}
