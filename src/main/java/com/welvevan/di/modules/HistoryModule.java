package com.welvevan.di.modules;

import views.PagesView;

/**
 * Holds the view given at construction; provideView() returns that same instance on every call.
 */
public class HistoryModule {
    private final PagesView view;

    public HistoryModule(PagesView view) {
        this.view = view;
    }

    PagesView provideView() {
        return view;
    }
}
