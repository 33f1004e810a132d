package com.welvevan.di.modules;

import views.GooglePayInstructionView;

/**
 * Holds one GooglePayInstructionView and hands it out unchanged.
 */
public class GooglePayInstructionModule {

    private final GooglePayInstructionView view;

    public GooglePayInstructionModule(GooglePayInstructionView view) {
        this.view = view;
    }

    GooglePayInstructionView provideView() {
        return view;
    }
}
