/*
 * Keeps the VenusCardView in a final field, fixed at construction, for the
 * CardDataBottomSheetInjector graph.
 */
package com.welvevan.di.modules;

import views.VenusCardView;

public class CardDataBottomSheetModule {

    private final VenusCardView view;

    public CardDataBottomSheetModule(VenusCardView cardView) {
        this.view = cardView;
    }

    VenusCardView provideView() {
        return view;
    }
}
