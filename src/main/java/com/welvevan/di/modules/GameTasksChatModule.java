/*
 * Wraps one GameTasksView, fixed at construction, and hands it out unchanged from provideView.
 */
package com.welvevan.di.modules;

import views.GameTasksView;

public class GameTasksChatModule {

    private final GameTasksView view;

    public GameTasksChatModule(GameTasksView view) {
        this.view = view;
    }

    GameTasksView provideView() {
        return view;
    }
}
