/*
 * Stores the PinCodeView passed at construction and returns that same instance from provideView.
 */
package com.welvevan.di.modules;

import views.PinCodeView;

public class PinFragmentModule {
    private PinCodeView view;

    public PinFragmentModule(PinCodeView view) {
        this.view = view;
    }

    PinCodeView provideView() {
        return view;
    }
}
