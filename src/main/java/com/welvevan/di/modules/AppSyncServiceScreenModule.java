/*
 * Holds one AppSyncScreenView given at construction and returns that same instance on every
 * provide call.
 */
package com.welvevan.di.modules;

import views.AppSyncScreenView;

public class AppSyncServiceScreenModule {

    private final AppSyncScreenView view;

    public AppSyncServiceScreenModule(AppSyncScreenView view) {
        this.view = view;
    }

    AppSyncScreenView provideAppSyncServiceScreenView() {
        return view;
    }
}
