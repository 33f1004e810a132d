package com.welvevan.mediapicker.models;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One image or video of the device's media store, as the picker lists and previews it. Two items
 * are the same when they point at the same content Uri.
 */
public class MediaItem implements Parcelable {

    private final String name;
    private final String path;
    private final Uri fileUri;
    private final MediaItemType type;
    private final long duration;

    public MediaItem(String name, String path, Uri fileUri, MediaItemType type, long duration) {
        this.name = name;
        this.path = path;
        this.fileUri = fileUri;
        this.type = type;
        this.duration = duration;
    }

    protected MediaItem(Parcel in) {
        name = in.readString();
        path = in.readString();
        fileUri = in.readParcelable(Uri.class.getClassLoader());
        type = MediaItemType.values()[in.readInt()];
        duration = in.readLong();
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public Uri getFileUri() {
        return fileUri;
    }

    public MediaItemType getType() {
        return type;
    }

    public long getDuration() {
        return duration;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MediaItem)) return false;
        MediaItem other = (MediaItem) o;
        return fileUri != null ? fileUri.equals(other.fileUri) : other.fileUri == null;
    }

    @Override
    public int hashCode() {
        return fileUri != null ? fileUri.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
        dest.writeParcelable(fileUri, flags);
        dest.writeInt(type.ordinal());
        dest.writeLong(duration);
    }

    public static final Creator<MediaItem> CREATOR = new Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel in) {
            return new MediaItem(in);
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    };
}
