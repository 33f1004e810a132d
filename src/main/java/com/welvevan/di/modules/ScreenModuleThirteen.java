package com.welvevan.di.modules;

import views.LoanView;

/**
 * Holds the LoanView given at construction and returns that same instance each time.
 */
public class ScreenModuleThirteen {

    private final LoanView view;

    public ScreenModuleThirteen(LoanView view) {
        this.view = view;
    }

    LoanView provideView() {
        return view;
    }
}
