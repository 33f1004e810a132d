/*
 * Keeps the ConversationListView given to its constructor and returns that same reference from
 * every provideView call.
 */
package com.welvevan.di.modules;

import views.ConversationListView;

public class ConversationListModule {
    private ConversationListView view;

    public ConversationListModule(ConversationListView view) {
        this.view = view;
    }

    ConversationListView provideView() {
        return view;
    }
}
