/*
 * Parcelable pair of an image url and an AnimationType. The url goes into the parcel as a string
 * and the enum as a Serializable, and the Parcel constructor reads them back in the same order.
 */
package com.welvevan.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvevan.common.models.AnimationType;

public class AnimatedImage implements Parcelable {
    private String url;
    private AnimationType animation;

    /**
     * Leaves url and animation null; both are still written and read by the parcel methods.
     */
    public AnimatedImage() {
    }

    public AnimationType getAnimation() {
        return animation;
    }

    public String getUrl() {
        return url;
    }

    public void setAnimation(AnimationType animation) {
        this.animation = animation;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        // Enum constants serialize by name, and a null animation is written and read back as null.
        dest.writeSerializable(this.animation);
    }

    public AnimatedImage(String url) {
        this.url = url;
    }

    public AnimatedImage(String url, AnimationType animation) {
        this.url = url;
        this.animation = animation;
    }

    protected AnimatedImage(Parcel in) {
        this.url = in.readString();
        this.animation = (AnimationType) in.readSerializable();
    }

    public static final Parcelable.Creator<AnimatedImage> CREATOR = new Parcelable.Creator<AnimatedImage>() {
        @Override
        public AnimatedImage createFromParcel(Parcel source) {
            return new AnimatedImage(source);
        }

        @Override
        public AnimatedImage[] newArray(int size) {
            return new AnimatedImage[size];
        }
    };
}
