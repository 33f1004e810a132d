package com.welvevan.data.models;

import android.os.Parcel;
import android.os.Parcelable;

/** The base of the user and contact models: the id, which equality and the parcel start with. */
public class BaseModel implements Identifiable, Parcelable {
    protected String id;

    public BaseModel() {
    }

    public BaseModel(String id) {
        this.id = id;
    }

    protected BaseModel(Parcel in) {
        this.id = in.readString();
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BaseModel)) return false;
        BaseModel that = (BaseModel) o;
        return id != null ? id.equals(that.id) : that.id == null;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
    }
}
