package com.welvevan.di.modules;

import views.ChatView2;

/**
 * Holds one ChatView2 and returns that same instance on every request.
 */
public class ConversationDetailModule {

    private ChatView2 view;

    public ConversationDetailModule(ChatView2 view) {
        this.view = view;
    }

    ChatView2 provideView() {
        return view;
    }

}
