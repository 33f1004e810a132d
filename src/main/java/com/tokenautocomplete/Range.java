package com.tokenautocomplete;

import java.util.Locale;

/**
 * A range of valid token characters in the input text, used to isolate tokenable characters for
 * parsing
 */
public class Range {
    /** Where to start looking for a token */
    public final int start;
    /** Where the search for a token should end. End - start is the length of the token */
    public final int end;

    /* package */Range(int start, int end) {
        // Rejecting an inverted range keeps getLength from ever being negative; start == end is
        // allowed and has length 0.
        if (start > end) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Start (%d) cannot be " +
                    "greater than end (%d)", start, end));
        }
        this.start = start;
        this.end = end;
    }


    public int getLength() {
        return end - start;
    }

    @Override
    public boolean equals(Object anObject) {
        return anObject != null && anObject instanceof Range
                && ((Range) anObject).start == start && ((Range) anObject).end == end;
    }

    @Override
    public String toString() {
        // Locale.US keeps ASCII digits in the output, e.g. start 3 and end 7 print as "[3..7]".
        return String.format(Locale.US, "[%d..%d]", start, end);
    }
}
