/*
 * Returns the AudioCallView passed to its constructor on every provideView call.
 */
package com.welvevan.di.modules;

import views.AudioCallView;

public class AudioCallModule {

    private AudioCallView view;

    public AudioCallModule(AudioCallView view) {
        this.view = view;
    }

    AudioCallView provideView() {
        return view;
    }
}
