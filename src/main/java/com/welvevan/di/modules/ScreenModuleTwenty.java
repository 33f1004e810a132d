package com.welvevan.di.modules;

import views.GameTasksFinanceView;

/**
 * Holds the GameTasksFinanceView given at construction and returns that same instance each time.
 */
public class ScreenModuleTwenty {

    private final GameTasksFinanceView view;

    public ScreenModuleTwenty(GameTasksFinanceView view) {
        this.view = view;
    }

    GameTasksFinanceView provideView() {
        return view;
    }
}
