package com.welvevan.di.modules;

import views.GameTasksView;

/**
 * Holds the GameTasksView given at construction and returns that same instance each time.
 */
public class ScreenModuleTwo {

    private final GameTasksView view;

    public ScreenModuleTwo(GameTasksView view) {
        this.view = view;
    }

    GameTasksView provideView() {
        return view;
    }
}
