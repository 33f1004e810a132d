package com.welvevan.crypto_exchange;

/**
 * Holds dimension resource ids under the names the code reads; each one is the value of the generated
 * R field of the same name, so it follows the resource table.
 */
public final class DimenRes {
    private DimenRes() {
    }

    public static final int default_font_size = R.dimen.default_font_size;
    public static final int font_size_12 = R.dimen.font_size_12;
    public static final int font_size_16 = R.dimen.font_size_16;
    public static final int font_size_24 = R.dimen.font_size_24;
}
