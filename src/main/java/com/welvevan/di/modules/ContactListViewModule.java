package com.welvevan.di.modules;

import views.DataView;

/**
 * Holds the view given at construction; provideView() returns that same instance on every call.
 */
public class ContactListViewModule {
    private DataView view;

    public ContactListViewModule(DataView view) {
        this.view = view;
    }

    DataView provideView() {
        return view;
    }
}
