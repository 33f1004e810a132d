/*
 * Holds eight int constants, ascending from 2131886118 to 2131886214, in a class with a private
 * constructor, so callers reference them statically as inlined compile-time constants.
 */
package com.welvevan.crypto_exchange;

public final class StringRes {

    private StringRes() {}

    public static final int crypto_game_success = 2131886118;
    public static final int crypto_success = 2131886120;
    public static final int gift_invest = 2131886159;
    public static final int graph_slider = 2131886160;
    public static final int success_confetti = 2131886211;
    public static final int success_game = 2131886212;
    public static final int support = 2131886213;
    public static final int support_message = 2131886214;
}
