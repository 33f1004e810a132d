package com.welvevan.di.modules;

import views.GameTasksFinanceView;

/**
 * Holds the GameTasksFinanceView given at construction and returns that same instance each time.
 */
public class GameTasksFinanceModule {

    private final GameTasksFinanceView view;

    public GameTasksFinanceModule(GameTasksFinanceView view) {
        this.view = view;
    }

    GameTasksFinanceView provideView() {
        return view;
    }
}
