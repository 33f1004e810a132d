package com.welvevan.di.modules;

import views.DialogStatusView;

/**
 * Holds the DialogStatusView given at construction and returns that same instance on every call.
 */
public class ScreenModuleTwentyTwo {

    private final DialogStatusView view;

    public ScreenModuleTwentyTwo(DialogStatusView view) {
        this.view = view;
    }

    DialogStatusView provideView() {
        return view;
    }
}
