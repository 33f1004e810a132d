package com.welvevan.di.modules;

import views.AudioCallView;

/**
 * The view field is not final, but only the constructor assigns it.
 */
public class ScreenModuleNine {

    private AudioCallView view;

    public ScreenModuleNine(AudioCallView view) {
        this.view = view;
    }

    AudioCallView provideView() {
        return view;
    }
}
