package com.welvevan.di.modules;

import views.TopInvestorsView;

/**
 * Holds the TopInvestorsView given at construction and returns that same instance each time.
 */
public class TopInvestorsModule {

    private final TopInvestorsView view;

    public TopInvestorsModule(TopInvestorsView view) {
        this.view = view;
    }

    TopInvestorsView provideView() {
        return view;
    }
}
