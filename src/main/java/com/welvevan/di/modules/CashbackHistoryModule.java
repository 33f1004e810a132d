package com.welvevan.di.modules;

import views.CashbackHistoryView;

/**
 * Holds the CashbackHistoryView given at construction and returns that same instance on every
 * call.
 */
public class CashbackHistoryModule {

    private final CashbackHistoryView view;

    public CashbackHistoryModule(CashbackHistoryView view) {
        this.view = view;
    }

    CashbackHistoryView provideView() {
        return view;
    }
}
