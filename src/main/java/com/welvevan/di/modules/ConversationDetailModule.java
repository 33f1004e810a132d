package com.welvevan.di.modules;

import views.ConversationDetailView;

/**
 * Holds one ConversationDetailView and returns that same instance on every request.
 */
public class ConversationDetailModule {

    private ConversationDetailView view;

    public ConversationDetailModule(ConversationDetailView view) {
        this.view = view;
    }

    ConversationDetailView provideView() {
        return view;
    }

}
