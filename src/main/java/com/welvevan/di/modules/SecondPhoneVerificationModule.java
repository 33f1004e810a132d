package com.welvevan.di.modules;

import views.PhoneVerificationView2;

/**
 * Holds the same view type as PhoneVerificationModule, as a separate module of its own.
 */
public class SecondPhoneVerificationModule {
    private PhoneVerificationView2 view;

    public SecondPhoneVerificationModule(PhoneVerificationView2 view) {
        this.view = view;
    }

    PhoneVerificationView2 provideView() {
        return view;
    }
}
