/*
 * Extends Coin, passing the same nine constructor values straight through, and adds its own
 * Parcelable Creator.
 */
package com.welvevan.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class SimpleMessage extends Coin {
    public SimpleMessage(String grossValue, String netValue, String icon, String id, String name, String shortName, String state, String text, String textColor) {
        super(grossValue, netValue, icon, id, name, shortName, state, text, textColor);
    }

    /**
     * All reading is delegated to the parent's Parcel constructor; this class adds no fields.
     */
    protected SimpleMessage(Parcel in) {
        super(in);
    }

    /**
     * This Creator makes createFromParcel and newArray return SimpleMessage objects rather than
     * the parent type.
     */
    public static final Parcelable.Creator<SimpleMessage> CREATOR = new Parcelable.Creator<SimpleMessage>() {
        @Override
        public SimpleMessage createFromParcel(Parcel source) {
            return new SimpleMessage(source);
        }

        @Override
        public SimpleMessage[] newArray(int size) {
            return new SimpleMessage[size];
        }
    };
}
