/*
 * Holds a SendView given at construction and hands that same instance back from provideView.
 */
package com.welvevan.di.modules;

import views.SendView;

public class ContactListViewModule {
    private SendView view;

    public ContactListViewModule(SendView view) {
        this.view = view;
    }

    SendView provideView() {
        return view;
    }
}
