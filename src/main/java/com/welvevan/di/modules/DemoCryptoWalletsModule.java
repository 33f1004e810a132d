package com.welvevan.di.modules;

import views.DashboardView;

public class DemoCryptoWalletsModule {
    private DashboardView view;

    /**
     * Keeps the given view; a null here is only caught when a factory asks for it.
     */
    public DemoCryptoWalletsModule(DashboardView view) {
        this.view = view;
    }

    DashboardView provideView() {
        return view;
    }
}
