package com.welvevan.di.modules;

import views.DemoActionView;

/**
 * Holds the view for the demo ticket screen graph.
 */
public class DemoTicketModule {

    private DemoActionView view;

    public DemoTicketModule(DemoActionView view) {
        this.view = view;
    }

    DemoActionView provideView() {
        return view;
    }
}
