/*
 * Returns the MediaPlaybackView given to its constructor on each provideView call; only the
 * constructor assigns the field.
 */
package com.welvevan.di.modules;

import views.MediaPlaybackView;

public class ZoomViewPlayerModule {

    private MediaPlaybackView view;

    public ZoomViewPlayerModule(MediaPlaybackView view) {
        this.view = view;
    }

    MediaPlaybackView provideView() {
        return view;
    }
}
