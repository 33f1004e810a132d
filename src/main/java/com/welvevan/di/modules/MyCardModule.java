package com.welvevan.di.modules;

import views.CardDetailsView;

public class MyCardModule {
    private final CardDetailsView view;

    /**
     * Keeps the given view; a null here is only caught when a factory asks for it.
     */
    public MyCardModule(CardDetailsView view) {
        this.view = view;
    }

    CardDetailsView provideView() {
        return view;
    }
}
