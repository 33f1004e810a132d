package com.welvevan.di.modules;

import views.FCMListenerView;

/**
 * Holds the FCMListenerView of the FCM listener graph.
 */
public class FCMListenerServiceModule {

    private final FCMListenerView view;

    public FCMListenerServiceModule(FCMListenerView view) {
        this.view = view;
    }

    FCMListenerView provideView() {
        return view;
    }
}
