/*
 * Keeps the CashbackUpView given at construction in a final field and returns it from provideView.
 */
package com.welvevan.di.modules;

import views.CashbackUpView;

public class CashbackUpInstructionModule {

    private final CashbackUpView view;

    public CashbackUpInstructionModule(CashbackUpView view) {
        this.view = view;
    }

    CashbackUpView provideView() {
        return view;
    }
}
