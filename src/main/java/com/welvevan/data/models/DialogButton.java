/*
 * Parcelable dialog button made of a ButtonAction type and a title. Both are written type first,
 * as a Serializable, then title, and the Parcel constructor reads them in that order.
 */
package com.welvevan.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvevan.common.models.ButtonAction;

public class DialogButton implements Parcelable {

    private ButtonAction type;
    private String title;

    /**
     * Leaves type and title null; a null type is written as a null Serializable and read back as
     * null.
     */
    public DialogButton() {
    }

    public String getTitle() {
        return title;
    }

    public ButtonAction getType() {
        return type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(ButtonAction type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor.
        dest.writeSerializable(this.type);
        dest.writeString(this.title);
    }

    public DialogButton(ButtonAction type, String title) {
        this.type = type;
        this.title = title;
    }

    protected DialogButton(Parcel in) {
        this.type = (ButtonAction) in.readSerializable();
        this.title = in.readString();
    }

    public static final Parcelable.Creator<DialogButton> CREATOR = new Parcelable.Creator<DialogButton>() {
        @Override
        public DialogButton createFromParcel(Parcel source) {
            return new DialogButton(source);
        }

        @Override
        public DialogButton[] newArray(int size) {
            return new DialogButton[size];
        }
    };
}
