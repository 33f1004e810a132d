package com.welvevan;

/**
 * Holds the styleable attribute arrays (and indices) under the names the code reads; each one is the
 * generated R field of the same name, so the indices follow aapt's order.
 */
public final class Styleables {
    private Styleables() {
    }

    public static final int[] CircleProgressBar = R.styleable.CircleProgressBar;
}
