/*
 * Holds the UpdateAppView supplied at construction and returns that same reference from
 * provideView.
 */
package com.welvevan.di.modules;

import views.UpdateAppView;

public class UpdateAppModule {
    private final UpdateAppView view;

    public UpdateAppModule(UpdateAppView view) {
        this.view = view;
    }

    UpdateAppView provideView() {
        return view;
    }
}
