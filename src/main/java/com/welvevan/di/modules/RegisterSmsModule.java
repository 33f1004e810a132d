/*
 * Holds the VerificationView given at construction and returns it unchanged from provideView.
 */
package com.welvevan.di.modules;

import views.VerificationView;

public class RegisterSmsModule {


    private VerificationView view;

    public RegisterSmsModule(VerificationView view) {
        this.view = view;
    }

    VerificationView provideView() {
        return view;
    }
}
