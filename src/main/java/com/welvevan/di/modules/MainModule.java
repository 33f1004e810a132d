package com.welvevan.di.modules;

import views.MainView;

public class MainModule {

    /**
     * The view field is not final, but only the constructor assigns it.
     */
    private MainView view;

    public MainModule(MainView view) {
        this.view = view;
    }

    MainView provideView() {
        return view;
    }
}
