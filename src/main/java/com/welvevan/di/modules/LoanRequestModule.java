package com.welvevan.di.modules;

import views.LoanView;

/**
 * Holds the LoanView given at construction and returns that same instance each time.
 */
public class LoanRequestModule {

    private final LoanView view;

    public LoanRequestModule(LoanView view) {
        this.view = view;
    }

    LoanView provideView() {
        return view;
    }
}
