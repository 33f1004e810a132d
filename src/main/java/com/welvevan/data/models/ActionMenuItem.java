/*
 * Parcelable pair of strings, actions and title, built from a MessageNotification or restored from
 * a Parcel through CREATOR.
 */
package com.welvevan.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvevan.data.entities.MessageNotification;

public class ActionMenuItem implements Parcelable {
    private String actions;
    private String title;

    /**
     * Copies the two values at construction, so later changes to menuItem are not reflected;
     * menuItem must be non-null.
     */
    public ActionMenuItem(MessageNotification menuItem) {
        this.actions = menuItem.getActions();
        this.title = menuItem.getTitle();
    }

    public String getActions() {
        return actions;
    }

    public String getTitle() {
        return title;
    }

    public void setActions(String actions) {
        this.actions = actions;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, actions then title, must match the read order in the Parcel
        // constructor, or the two values come back swapped.
        dest.writeString(this.actions);
        dest.writeString(this.title);
    }

    protected ActionMenuItem(Parcel in) {
        this.actions = in.readString();
        this.title = in.readString();
    }

    public static final Creator<ActionMenuItem> CREATOR = new Creator<ActionMenuItem>() {
        @Override
        public ActionMenuItem createFromParcel(Parcel source) {
            return new ActionMenuItem(source);
        }

        @Override
        public ActionMenuItem[] newArray(int size) {
            return new ActionMenuItem[size];
        }
    };
}
