package com.welvevan.di.modules;

import views.SettingsView;

public class SettingsModule {
    private SettingsView view;

    /**
     * The field is not final, so the view can be replaced within the package.
     */
    public SettingsModule(SettingsView view) {
        this.view = view;
    }

    SettingsView provideView() {
        return view;
    }
}
