package com.welvevan.ataix;

/**
 * Holds layout resource ids under the names the code reads; each one is the value of the generated
 * R field of the same name, so it follows the resource table.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int activity_ataix_confirmation = R.layout.activity_ataix_confirmation;
    public static final int activity_exchange = R.layout.activity_exchange;
    public static final int activity_registration = R.layout.activity_registration;
    public static final int activity_repair_password = R.layout.activity_repair_password;
    public static final int activity_sign_in = R.layout.activity_sign_in;
    public static final int activity_status_kyc = R.layout.activity_status_kyc;
    public static final int activity_tenge_top_up = R.layout.activity_tenge_top_up;
    public static final int activity_top_up = R.layout.activity_top_up;
    public static final int activity_verification = R.layout.activity_verification;
    public static final int activity_wallet_operation = R.layout.activity_wallet_operation;
    public static final int bottom_sheet_trade = R.layout.bottom_sheet_trade;
    public static final int dialog_sign_in = R.layout.dialog_sign_in;
    public static final int dialog_top_up = R.layout.dialog_top_up;
    public static final int dialog_verification = R.layout.dialog_verification;
    public static final int fragment_ataix_profile = R.layout.fragment_ataix_profile;
    public static final int fragment_buy_coin = R.layout.fragment_buy_coin;
    public static final int fragment_exchange = R.layout.fragment_exchange;
    public static final int fragment_orders = R.layout.fragment_orders;
    public static final int fragment_sell_coin = R.layout.fragment_sell_coin;
    public static final int fragment_wallet = R.layout.fragment_wallet;
    public static final int item_checkbox = R.layout.item_checkbox;
    public static final int item_crypto_transaction_shimmer = R.layout.item_crypto_transaction_shimmer;
    public static final int item_currency_shimmer = R.layout.item_currency_shimmer;
    public static final int item_exchange = R.layout.item_exchange;
    public static final int item_wallet = R.layout.item_wallet;
    public static final int layout_additional_info = R.layout.layout_additional_info;
    public static final int layout_agreement = R.layout.layout_agreement;
    public static final int layout_sign_in = R.layout.layout_sign_in;
    public static final int layout_top_up = R.layout.layout_top_up;
    public static final int layout_verification = R.layout.layout_verification;
}
