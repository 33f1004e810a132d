package com.welvevan.di.modules;

import views.GameView;

/**
 * Holds the GameView given at construction and hands that same instance out on every request.
 */
public class ScreenModuleSeven {

    private final GameView view;

    public ScreenModuleSeven(GameView view) {
        this.view = view;
    }

    GameView provideView() {
        return view;
    }
}
