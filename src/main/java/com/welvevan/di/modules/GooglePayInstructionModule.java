package com.welvevan.di.modules;

import views.CardPinView;

/**
 * Holds one CardPinView and hands it out unchanged.
 */
public class GooglePayInstructionModule {

    private final CardPinView view;

    public GooglePayInstructionModule(CardPinView view) {
        this.view = view;
    }

    CardPinView provideView() {
        return view;
    }
}
