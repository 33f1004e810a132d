/*
 * Holds the IncomingCallView supplied at construction and returns that same object from
 * provideView.
 */
package com.welvevan.di.modules;

import views.IncomingCallView;

public class IncomingCallModule {
    private IncomingCallView view;

    public IncomingCallModule(IncomingCallView view) {
        this.view = view;
    }

    IncomingCallView provideView() {
        return view;
    }
}
