package com.welvevan.di.modules;

import views.SendView;

public class SendModule {
    private final SendView view;

    /**
     * Keeps the given view; a null here is only caught when a factory asks for it.
     */
    public SendModule(SendView view) {
        this.view = view;
    }

    SendView provideView() {
        return view;
    }
}
