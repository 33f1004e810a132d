/*
 * Parcelable dialog description with a name, text, a list of AnimatedImage items, a list of
 * DialogButton buttons and a local flag. writeToParcel and the Parcel constructor go through the
 * fields in the same order. The two lists are delegated to each element type's own parcel code
 * through its CREATOR.
 */
package com.welvevan.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DialogContent implements Parcelable {
    private String name;
    private String text;
    private List<AnimatedImage> items;
    private List<DialogButton> buttons;
    private boolean local;

    public DialogContent() {
    }

    public List<DialogButton> getButtons() {
        return buttons;
    }

    public List<AnimatedImage> getItems() {
        return items;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public boolean isLocal() {
        return local;
    }

    public void setButtons(List<DialogButton> buttons) {
        this.buttons = buttons;
    }

    public void setItems(List<AnimatedImage> items) {
        this.items = items;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.text);
        // writeTypedList records a count and then each element through its own writeToParcel. A
        // null list is marked so that createTypedArrayList returns null.
        dest.writeTypedList(this.items);
        dest.writeTypedList(this.buttons);
        // Parcel has no plain boolean write used here, so the flag is stored as a byte 1 or 0.
        dest.writeByte(this.local ? (byte) 1 : (byte) 0);
    }

    protected DialogContent(Parcel in) {
        this.name = in.readString();
        this.text = in.readString();
        // The CREATOR must match the element type written at that position, AnimatedImage first,
        // then DialogButton.
        this.items = in.createTypedArrayList(AnimatedImage.CREATOR);
        this.buttons = in.createTypedArrayList(DialogButton.CREATOR);
        // Any nonzero byte reads as true.
        this.local = in.readByte() != 0;
    }

    public static final Parcelable.Creator<DialogContent> CREATOR = new Parcelable.Creator<DialogContent>() {
        @Override
        public DialogContent createFromParcel(Parcel source) {
            return new DialogContent(source);
        }

        @Override
        public DialogContent[] newArray(int size) {
            return new DialogContent[size];
        }
    };
}
