/*
 * Holds two int constants, 2131689482 and 2131689483, in a non-instantiable class.
 */
package com.welvevan.crypto_exchange;

public final class MenuRes {

    private MenuRes() {}

    public static final int menu_crypto_currency = 2131689482;
    public static final int menu_crypto_exchange = 2131689483;
}
