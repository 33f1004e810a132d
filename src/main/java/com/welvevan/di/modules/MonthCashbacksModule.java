/*
 * Keeps the MonthCashbacksView handed to its constructor in a final field and returns it from
 * provideView.
 */
package com.welvevan.di.modules;

import views.MonthCashbacksView;

public class MonthCashbacksModule {
    private final MonthCashbacksView view;

    public MonthCashbacksModule(MonthCashbacksView view) {
        this.view = view;
    }

    MonthCashbacksView provideView() {
        return view;
    }
}
