package com.welvevan.di.modules;

import views.PhoneNumberView;

/**
 * Holds the same view type as RegisterModule, as a separate module of its own.
 */
public class PhoneRegistrationModule {
    private PhoneNumberView view;

    public PhoneRegistrationModule(PhoneNumberView view) {
        this.view = view;
    }

    PhoneNumberView provideView() {
        return view;
    }
}
