package com.welvevan.di.modules;

import views.PhoneNumberView;

public class RegisterModule {
    private PhoneNumberView view;

    /**
     * The field is not final, so the view can be replaced within the package.
     */
    public RegisterModule(PhoneNumberView view) {
        this.view = view;
    }

    PhoneNumberView provideView() {
        return view;
    }
}
