package com.welvevan.di.modules;

import views.PhoneVerificationView2;

public class RegisterModule {
    private PhoneVerificationView2 view;

    /**
     * The field is not final, so the view can be replaced within the package.
     */
    public RegisterModule(PhoneVerificationView2 view) {
        this.view = view;
    }

    PhoneVerificationView2 provideView() {
        return view;
    }
}
