package com.welvevan.di.modules;

import views.StockNotificationsView;

/**
 * Holds the StockNotificationsView given at construction and returns that same instance on every
 * call.
 */
public class StockSettingsModule {

    private final StockNotificationsView view;

    public StockSettingsModule(StockNotificationsView view) {
        this.view = view;
    }

    StockNotificationsView provideView() {
        return view;
    }
}
