package com.welvevan;

/**
 * Holds the styleable attribute arrays (and indices) under the names the code reads; each one is the
 * generated R field of the same name, so the indices follow aapt's order.
 */
public final class Styleable {
    private Styleable() {
    }

    public static final int[] InputFormView = R.styleable.InputFormView;
    public static final int[] MaskedInputFormView = R.styleable.MaskedInputFormView;
    public static final int[] ProgressButton = R.styleable.ProgressButton;
}
