/*
 * Stores the ShowQrView given at construction and returns that reference from provideView.
 */
package com.welvevan.di.modules;

import views.ShowQrView;

public class ShowQrModule {
    private final ShowQrView view;

    public ShowQrModule(ShowQrView view) {
        this.view = view;
    }

    ShowQrView provideView() {
        return this.view;
    }
}
