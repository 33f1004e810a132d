package com.welvevan.di.modules;

import views.PhoneVerificationView2;

/**
 * Holds the same view type as RegisterModule, as a separate module of its own.
 */
public class PhoneVerificationViewModule {
    private PhoneVerificationView2 view;

    public PhoneVerificationViewModule(PhoneVerificationView2 view) {
        this.view = view;
    }

    PhoneVerificationView2 provideView() {
        return view;
    }
}
