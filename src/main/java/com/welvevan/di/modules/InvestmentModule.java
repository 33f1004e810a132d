package com.welvevan.di.modules;

import views.PromoView;

public class InvestmentModule {
    private final PromoView view;

    /**
     * Keeps the given view; a null here is only caught when a factory asks for it.
     */
    public InvestmentModule(PromoView view) {
        this.view = view;
    }

    PromoView provideView() {
        return view;
    }
}
