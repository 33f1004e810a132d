package com.welvevan.di.modules;

import views.CryptoSettingsView;

public class CryptoSettingsModule {
    private final CryptoSettingsView view;

    /**
     * Keeps the given view; a null here is only caught when a factory asks for it.
     */
    public CryptoSettingsModule(CryptoSettingsView view) {
        this.view = view;
    }

    CryptoSettingsView provideView() {
        return view;
    }
}
