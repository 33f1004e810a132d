/*
 * Describes a file attached to a chat message: remote URL and local paths, size, type, name, image
 * dimensions, duration, MIME type, load status and how many bytes have moved so far. getProgress
 * turns bytes and fileSize into a whole percentage. equals compares every field, and the
 * Parcelable methods write and read all fields in one shared order so the object can cross Android
 * component boundaries.
 */
package com.welvevan.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.welvevan.common.models.AttachmentType;
import com.welvevan.common.models.FileLoadStatus;

public class FileInformationViewModel implements Parcelable {

    private String id;
    private String fileUrl;
    /**
     * Total size used as the denominator in getProgress; zero or negative makes progress read 0.
     */
    private long fileSize;
    private AttachmentType fileType;
    private String fileName;
    private int width;
    private int height;
    private FileLoadStatus status;
    /**
     * Count transferred so far, divided by fileSize in getProgress; nothing here checks it against
     * fileSize.
     */
    private long bytes;
    private String filePath;
    private String thumbPath;
    private long duration;
    private String mime;


    public FileInformationViewModel() {
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public long getFileSize() {
        return fileSize;
    }

    public AttachmentType getFileType() {
        return fileType;
    }

    public String getFileName() {
        return fileName;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileType(AttachmentType fileType) {
        this.fileType = fileType;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Integer percentage of bytes over fileSize, multiplied before dividing so small fractions are
     * not lost: bytes 512 and fileSize 2048 give 100*512/2048 = 25, and 1023 of 2048 gives 49
     * because the division truncates. The result is not clamped, so bytes above fileSize give more
     * than 100.
     */
    public int getProgress() {
        // Guards the division: a size of 0 would otherwise throw ArithmeticException on long
        // division, and a negative size would give a negative percentage.
        if (fileSize <= 0) return 0;
        return (int) (100 * bytes / fileSize);
    }

    public void setStatus(FileLoadStatus status) {
        this.status = status;
    }

    public FileLoadStatus getStatus() {
        return status;
    }

    public long getBytes() {
        return bytes;
    }

    public void setBytes(long bytes) {
        this.bytes = bytes;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public long getDuration() {
        return duration;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getMime() {
        return mime;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }

    /**
     * Compares every field, primitives first, then strings through TextUtils.equals where two
     * nulls match, enums by identity, and mime last with a hand-written null check that behaves
     * the same way.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof FileInformationViewModel)) {
            return false;
        } else {
            FileInformationViewModel other = (FileInformationViewModel)obj;
            if (this.fileSize != other.fileSize) {
                return false;
            } else if (this.width != other.width) {
                return false;
            } else if (this.height != other.height) {
                return false;
            } else if (this.bytes != other.bytes) {
                return false;
            } else if (this.duration != other.duration) {
                return false;
            } else if (!TextUtils.equals(this.id, other.id)) {
                return false;
            } else if (!TextUtils.equals(this.fileUrl, other.fileUrl)) {
                return false;
            } else if (!TextUtils.equals(this.fileName, other.fileName)) {
                return false;
            } else if (this.fileType != other.fileType) {
                return false;
            } else if (this.status != other.status) {
                return false;
            } else if (!TextUtils.equals(this.filePath, other.filePath)) {
                return false;
            } else if (!TextUtils.equals(this.thumbPath, other.thumbPath)) {
                return false;
            } else {
                return this.mime != null ? this.mime.equals(other.mime) : other.mime == null;
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor exactly; the enums fileType and status go
     * through Java serialization.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(fileUrl);
        parcel.writeLong(fileSize);
        parcel.writeSerializable(fileType);
        parcel.writeString(fileName);
        parcel.writeInt(width);
        parcel.writeInt(height);
        parcel.writeSerializable(status);
        parcel.writeLong(bytes);
        parcel.writeString(filePath);
        parcel.writeString(thumbPath);
        parcel.writeLong(duration);
        parcel.writeString(mime);
    }

    /**
     * Reads in the same order writeToParcel writes; the casts assume the serialized values are of
     * the matching enum types.
     */
    protected FileInformationViewModel(Parcel parcel) {
        id = parcel.readString();
        fileUrl = parcel.readString();
        fileSize = parcel.readLong();
        fileType = (AttachmentType) parcel.readSerializable();
        fileName = parcel.readString();
        width = parcel.readInt();
        height = parcel.readInt();
        status = (FileLoadStatus) parcel.readSerializable();
        bytes = parcel.readLong();
        filePath = parcel.readString();
        thumbPath = parcel.readString();
        duration = parcel.readLong();
        mime = parcel.readString();
    }

    /**
     * Used by Parcel.readParcelable, for example when ChatMessageViewModel rebuilds its
     * fileInformationViewModel.
     */
    public static final Creator<FileInformationViewModel> CREATOR = new Creator<FileInformationViewModel>() {
        @Override
        public FileInformationViewModel createFromParcel(Parcel parcel) {
            return new FileInformationViewModel(parcel);
        }

        @Override
        public FileInformationViewModel[] newArray(int i) {
            return new FileInformationViewModel[i];
        }
    };
}
