package com.welvevan.di.modules;

import views.HistoryView;

/**
 * Holds the HistoryView given at construction and returns that same instance each time.
 */
public class TopInvestorsModule {

    private final HistoryView view;

    public TopInvestorsModule(HistoryView view) {
        this.view = view;
    }

    HistoryView provideView() {
        return view;
    }
}
