package com.tokenautocomplete;

import android.os.Parcelable;

import java.util.List;

/**
 * Finds tokens in input text
 */
public interface Tokenizer extends Parcelable {
    /** Prepares the text of a token */
    CharSequence prepareText(CharSequence text);
    /** This determines whether a completed token is valid */
    boolean isValidToken(CharSequence chunk);
    /** Search for a token based on the input character sequence, a start and an end */
    List<Range> findTokens(CharSequence text, int start, int end);
}
