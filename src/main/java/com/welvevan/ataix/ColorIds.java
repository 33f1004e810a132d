package com.welvevan.ataix;

/**
 * Holds colour resource ids under the names the code reads; each one is the value of the generated
 * R field of the same name, so it follows the resource table.
 */
public final class ColorIds {
    private ColorIds() {
    }

    public static final int black = R.color.black;
    public static final int color_red = R.color.color_red;
}
