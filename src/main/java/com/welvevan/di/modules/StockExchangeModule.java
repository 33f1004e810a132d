package com.welvevan.di.modules;

import views.GameView;

/**
 * Holds the GameView given at construction and hands that same instance out on every request.
 */
public class StockExchangeModule {

    private final GameView view;

    public StockExchangeModule(GameView view) {
        this.view = view;
    }

    GameView provideView() {
        return view;
    }
}
