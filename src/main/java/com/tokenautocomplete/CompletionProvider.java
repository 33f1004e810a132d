package com.tokenautocomplete;

import android.os.Parcelable;

import java.util.List;

/**
 * Finds tokens in input text
 */
public interface CompletionProvider extends Parcelable {
    /** Prepares the text of a token */
    CharSequence prepareText(CharSequence text);
    /** This determines whether a completed token is valid */
    boolean isValidToken(CharSequence chunk);
    /** Search for a token based on the input character sequence, a start and an end */
    List<TokenRange> findTokens(CharSequence text, int start, int end);
}
