package com.welvevan.di.modules;

import views.DataView;

public class SendModule {
    private final DataView view;

    /**
     * Keeps the given view; a null here is only caught when a factory asks for it.
     */
    public SendModule(DataView view) {
        this.view = view;
    }

    DataView provideView() {
        return view;
    }
}
