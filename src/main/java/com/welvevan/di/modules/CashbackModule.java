/*
 * Stores a CashbackView at construction and returns that same reference from every provideView
 * call.
 */
package com.welvevan.di.modules;

import views.CashbackView;

public class CashbackModule {

    private final CashbackView view;

    public CashbackModule(CashbackView view) {
        this.view = view;
    }

    CashbackView provideView() {
        return view;
    }
}
