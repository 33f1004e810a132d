package com.welvevan.di.modules;

import views.StockExchangeView;

/**
 * Holds the StockExchangeView given at construction and hands that same instance out on every request.
 */
public class StockExchangeModule {

    private final StockExchangeView view;

    public StockExchangeModule(StockExchangeView view) {
        this.view = view;
    }

    StockExchangeView provideView() {
        return view;
    }
}
