/*
 * Stores the DialogStatusView from its constructor and returns that same instance on every
 * provideView call.
 */
package com.welvevan.di.modules;

import views.DialogStatusView;

public class DialogStatusModule {

    private final DialogStatusView view;

    public DialogStatusModule(DialogStatusView view) {
        this.view = view;
    }

    DialogStatusView provideView() {
        return view;
    }
}
