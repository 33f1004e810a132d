/*
 * Keeps the PagesView passed in at construction and returns it unchanged from provideView.
 */
package com.welvevan.di.modules;

import views.PagesView;

public class HistoryKzModule {
    private final PagesView view;

    public HistoryKzModule(PagesView view) {
        this.view = view;
    }

    PagesView provideView() {
        return view;
    }
}
