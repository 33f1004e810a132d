package com.welvevan.di.modules;

import views.ScreenView;

/**
 * Holds the view for the card data bottom sheet graph.
 */
public class CardDataBottomSheetModule {

    private final ScreenView view;

    public CardDataBottomSheetModule(ScreenView cardView) {
        this.view = cardView;
    }

    ScreenView provideView() {
        return view;
    }
}
