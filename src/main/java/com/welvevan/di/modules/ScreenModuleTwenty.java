package com.welvevan.di.modules;

import views.GameTasksView2;

/**
 * Holds the GameTasksView2 given at construction and returns that same instance each time.
 */
public class ScreenModuleTwenty {

    private final GameTasksView2 view;

    public ScreenModuleTwenty(GameTasksView2 view) {
        this.view = view;
    }

    GameTasksView2 provideView() {
        return view;
    }
}
