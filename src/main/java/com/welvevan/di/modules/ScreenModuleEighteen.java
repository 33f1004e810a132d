package com.welvevan.di.modules;

import views.MediaPlaybackView;

/**
 * The view field is not final, but only the constructor assigns it.
 */
public class ScreenModuleEighteen {

    private MediaPlaybackView view;

    public ScreenModuleEighteen(MediaPlaybackView view) {
        this.view = view;
    }

    MediaPlaybackView provideView() {
        return view;
    }
}
