/*
 * Keeps the GetLocationView passed at construction and returns that same object from provideView.
 */
package com.welvevan.di.modules;

import views.GetLocationView;

public class GetLocationModule {
    private final GetLocationView view;

    public GetLocationModule(GetLocationView view) {
        this.view = view;
    }

    GetLocationView provideView() {
        return view;
    }
}
