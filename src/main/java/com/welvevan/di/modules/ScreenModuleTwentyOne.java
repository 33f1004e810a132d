package com.welvevan.di.modules;

import views.CashbackUpView;

/**
 * Holds the CashbackUpView given at construction and returns that same instance each time.
 */
public class ScreenModuleTwentyOne {

    private final CashbackUpView view;

    public ScreenModuleTwentyOne(CashbackUpView view) {
        this.view = view;
    }

    CashbackUpView provideView() {
        return view;
    }
}
