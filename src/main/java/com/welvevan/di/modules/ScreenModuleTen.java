package com.welvevan.di.modules;

import views.CashbackHistoryView;

/**
 * Holds the CashbackHistoryView given at construction and returns that same instance on every
 * call.
 */
public class ScreenModuleTen {

    private final CashbackHistoryView view;

    public ScreenModuleTen(CashbackHistoryView view) {
        this.view = view;
    }

    CashbackHistoryView provideView() {
        return view;
    }
}
