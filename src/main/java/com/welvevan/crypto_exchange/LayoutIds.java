package com.welvevan.crypto_exchange;

/**
 * Holds layout resource ids under the names the code reads; each one is the value of the generated
 * R field of the same name, so it follows the resource table.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int activity_crypto_currency_info = R.layout.activity_crypto_currency_info;
    public static final int activity_crypto_exchange = R.layout.activity_crypto_exchange;
    public static final int activity_crypto_trade_success = R.layout.activity_crypto_trade_success;
    public static final int activity_currency_info_shimmer = R.layout.activity_currency_info_shimmer;
    public static final int activity_history_crypto = R.layout.activity_history_crypto;
    public static final int bottom_sheet_trade_crypto = R.layout.bottom_sheet_trade_crypto;
    public static final int fragment_assets = R.layout.fragment_assets;
    public static final int fragment_assets_shimmer = R.layout.fragment_assets_shimmer;
    public static final int fragment_cashout_dialog_crypto = R.layout.fragment_cashout_dialog_crypto;
    public static final int fragment_cashout_error_crypto = R.layout.fragment_cashout_error_crypto;
    public static final int fragment_cashout_success_crypto = R.layout.fragment_cashout_success_crypto;
    public static final int fragment_crypto_asset_items_shimmer = R.layout.fragment_crypto_asset_items_shimmer;
    public static final int fragment_crypto_game_success = R.layout.fragment_crypto_game_success;
    public static final int fragment_crypto_items_shimmer = R.layout.fragment_crypto_items_shimmer;
    public static final int fragment_cryptocurrencies = R.layout.fragment_cryptocurrencies;
    public static final int fragment_cryptocurrencies_shimmer = R.layout.fragment_cryptocurrencies_shimmer;
    public static final int fragment_dialog_start_task_crypto = R.layout.fragment_dialog_start_task_crypto;
    public static final int fragment_support_crypto_dialog = R.layout.fragment_support_crypto_dialog;
    public static final int item_crypto_transaction = R.layout.item_crypto_transaction;
    public static final int item_currency_crypto = R.layout.item_currency_crypto;
    public static final int item_currency_shimmer = R.layout.item_currency_shimmer;
    public static final int item_task_for_prizes = R.layout.item_task_for_prizes;
    public static final int shimmer_dialog_get_prizes_crypto = R.layout.shimmer_dialog_get_prizes_crypto;
    public static final int shimmer_dialog_start_task_crypto = R.layout.shimmer_dialog_start_task_crypto;
    public static final int shimmer_item_task_for_prizes_crypto = R.layout.shimmer_item_task_for_prizes_crypto;
}
