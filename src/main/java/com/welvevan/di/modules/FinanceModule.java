/*
 * Stores a FinanceView once, in a final field, and returns that same instance from provideView.
 */
package com.welvevan.di.modules;

import views.FinanceView;

public class FinanceModule {
    private final FinanceView view;

    public FinanceModule(FinanceView view) {
        this.view = view;
    }

    FinanceView provideView() {
        return view;
    }
}
