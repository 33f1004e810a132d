package com.welvevan.stock_exchange;

/**
 * Holds layout resource ids under the names the code reads; each one is the value of the generated
 * R field of the same name, so it follows the resource table.
 */
public final class LayoutRes {
    private LayoutRes() {
    }

    public static final int activity_push_settings = R.layout.activity_push_settings;
    public static final int activity_stock_currency_info = R.layout.activity_stock_currency_info;
    public static final int activity_stock_exchange = R.layout.activity_stock_exchange;
    public static final int activity_stock_history = R.layout.activity_stock_history;
    public static final int activity_stock_history_shimmer = R.layout.activity_stock_history_shimmer;
    public static final int activity_stock_info_shimmer = R.layout.activity_stock_info_shimmer;
    public static final int activity_stock_trade_success = R.layout.activity_stock_trade_success;
    public static final int bottom_sheet_stock_trade = R.layout.bottom_sheet_stock_trade;
    public static final int fragment_cashout_dialog_fragment = R.layout.fragment_cashout_dialog_fragment;
    public static final int fragment_cashout_error = R.layout.fragment_cashout_error;
    public static final int fragment_cashout_success = R.layout.fragment_cashout_success;
    public static final int fragment_dialog_get_started_stock = R.layout.fragment_dialog_get_started_stock;
    public static final int fragment_dialog_start_task_stock = R.layout.fragment_dialog_start_task_stock;
    public static final int fragment_stock_assets_shimmer = R.layout.fragment_stock_assets_shimmer;
    public static final int fragment_stock_game_success = R.layout.fragment_stock_game_success;
    public static final int fragment_stock_gift = R.layout.fragment_stock_gift;
    public static final int fragment_stock_items_shimmer = R.layout.fragment_stock_items_shimmer;
    public static final int fragment_stock_portfolio = R.layout.fragment_stock_portfolio;
    public static final int fragment_stockcurrencies = R.layout.fragment_stockcurrencies;
    public static final int fragment_stockcurrencies_shimmer = R.layout.fragment_stockcurrencies_shimmer;
    public static final int fragment_support_dialog = R.layout.fragment_support_dialog;
    public static final int fragment_support_dialog_error = R.layout.fragment_support_dialog_error;
    public static final int item_currency_shimmer = R.layout.item_currency_shimmer;
    public static final int item_stock_currency = R.layout.item_stock_currency;
    public static final int item_stock_transaction = R.layout.item_stock_transaction;
    public static final int item_stock_transaction_shimmer = R.layout.item_stock_transaction_shimmer;
    public static final int tooltip_cashout = R.layout.tooltip_cashout;
    public static final int tooltip_freedom = R.layout.tooltip_freedom;
    public static final int tooltip_kaspi = R.layout.tooltip_kaspi;
}
