package com.welvevan.di.modules;

import views.ChatView;

/**
 * Holds a chat view for the FCM listener graph.
 */
public class FCMListenerServiceModule {

    private final ChatView view;

    public FCMListenerServiceModule(ChatView view) {
        this.view = view;
    }

    ChatView provideView() {
        return view;
    }
}
