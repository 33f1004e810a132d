/*
 * Stores the TransfersView given at construction in a final field and returns it from provideView.
 */
package com.welvevan.di.modules;

import views.TransfersView;

public class TransfersModule {
    private final TransfersView view;

    public TransfersModule(TransfersView view) {
        this.view = view;
    }

    TransfersView provideView() {
        return view;
    }
}
