package com.welvevan.di.modules;

import views.CashbackView;

/**
 * Holds the view for the limits, tariffs and cashback categories screen graph.
 */
public class LimitsAndTariffsKzModule {

    private final CashbackView view;

    public LimitsAndTariffsKzModule(CashbackView view) {
        this.view = view;
    }

    CashbackView provideView() {
        return view;
    }
}
