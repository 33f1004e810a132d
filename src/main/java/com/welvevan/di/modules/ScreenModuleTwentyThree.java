package com.welvevan.di.modules;

import views.MainView;

public class ScreenModuleTwentyThree {

    /**
     * The view field is not final, but only the constructor assigns it.
     */
    private MainView view;

    public ScreenModuleTwentyThree(MainView view) {
        this.view = view;
    }

    MainView provideView() {
        return view;
    }
}
