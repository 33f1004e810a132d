/*
 * Holds the PhoneVerificationView given at construction and returns that same reference from
 * provideView.
 */
package com.welvevan.di.modules;

import views.PhoneVerificationView;

public class SplashScreenModule {

    private PhoneVerificationView view;

    public SplashScreenModule(PhoneVerificationView view) {
        this.view = view;
    }

    PhoneVerificationView provideView() {
        return view;
    }
}
