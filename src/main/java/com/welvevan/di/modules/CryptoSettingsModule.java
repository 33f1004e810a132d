package com.welvevan.di.modules;

import views.ConfirmPinView;

public class CryptoSettingsModule {
    private final ConfirmPinView view;

    /**
     * Keeps the given view; a null here is only caught when a factory asks for it.
     */
    public CryptoSettingsModule(ConfirmPinView view) {
        this.view = view;
    }

    ConfirmPinView provideView() {
        return view;
    }
}
