/*
 * Stores the IntroView from its constructor and returns it from provideView.
 */
package com.welvevan.di.modules;

import views.IntroView;

public class IntroModule {
    private final IntroView view;

    public IntroModule(IntroView view) {
        this.view = view;
    }

    IntroView provideView() {
        return view;
    }
}
