package com.welvevan.di.modules;

import views.GetLocationView;

/**
 * Holds one GetLocationView and hands it out unchanged.
 */
public class OnboardingViewModule {
    private final GetLocationView view;

    public OnboardingViewModule(GetLocationView view) {
        this.view = view;
    }

    GetLocationView provideView() {
        return view;
    }
}
