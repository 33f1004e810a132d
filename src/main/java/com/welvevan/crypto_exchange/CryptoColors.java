package com.welvevan.crypto_exchange;

/**
 * Holds colour resource ids under the names the code reads; each one is the value of the generated
 * R field of the same name, so it follows the resource table.
 */
public final class CryptoColors {
    private CryptoColors() {
    }

    public static final int color_green = R.color.color_green;
    public static final int color_red = R.color.color_red;
}
