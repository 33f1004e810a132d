package com.welvevan.di.modules;

import views.ObterelDashboardView;

/**
 * Holds the dashboard view for the demo obterel screen graph.
 */
public class DemoObterelModule {

    private ObterelDashboardView view;

    public DemoObterelModule(ObterelDashboardView view) {
        this.view = view;
    }

    ObterelDashboardView provideView() {
        return view;
    }
}
