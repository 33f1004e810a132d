/*
 * A Tokenizer that never finds or accepts tokens. prepareText passes text through unchanged,
 * findTokens returns an empty list and isValidToken is always false. It holds no state, so
 * parceling writes nothing and CREATOR builds a fresh instance.
 */
package com.tokenautocomplete;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public class EmptyTokenizer implements Tokenizer {
    @Override
    public CharSequence prepareText(CharSequence text) {
        return text;
    }

    @Override
    public boolean isValidToken(CharSequence chunk) {
        return false;
    }

    @Override
    public List<Range> findTokens(CharSequence text, int start, int end) {
        // Each call returns a new ArrayList, so a caller can modify the result without affecting
        // later calls.
        return new ArrayList<>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static final Creator<EmptyTokenizer> CREATOR = new Creator<EmptyTokenizer>() {
        @Override
        public EmptyTokenizer createFromParcel(Parcel source) {return new EmptyTokenizer();
        }

        @Override
        public EmptyTokenizer[] newArray(int size) {
            return new EmptyTokenizer[size];
        }
    };
}
