package com.welvevan.di.modules;

import views.PhoneNumberView;

/**
 * Holds the same view type as RegisterModule, as a separate module of its own.
 */
public class PhoneVerificationViewModule {
    private PhoneNumberView view;

    public PhoneVerificationViewModule(PhoneNumberView view) {
        this.view = view;
    }

    PhoneNumberView provideView() {
        return view;
    }
}
