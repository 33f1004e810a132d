package com.welvevan.bid;

/**
 * Holds colour resource ids under the names the code reads; each one is the value of the generated
 * R field of the same name, so it follows the resource table.
 */
public final class ColorResources {
    private ColorResources() {
    }

    public static final int colorAccent = R.color.colorAccent;
    public static final int colorB2B2B2 = R.color.colorB2B2B2;
}
