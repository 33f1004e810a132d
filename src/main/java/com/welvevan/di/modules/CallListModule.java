package com.welvevan.di.modules;

import views.CallListView;

public class CallListModule {
    private final CallListView view;

    /**
     * Keeps the given view; a null here is only caught when a factory asks for it.
     */
    public CallListModule(CallListView view) {
        this.view = view;
    }

    CallListView provideView() {
        return view;
    }
}
