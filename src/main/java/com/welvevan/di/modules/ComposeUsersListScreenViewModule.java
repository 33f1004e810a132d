/*
 * Holds the UserCallView given at construction and returns that same instance on every provide
 * call. Nothing shown reassigns it.
 */
package com.welvevan.di.modules;

import views.UserCallView;

public class ComposeUsersListScreenViewModule {

    private UserCallView view;

    public ComposeUsersListScreenViewModule(UserCallView view) {
        this.view = view;
    }

    UserCallView provideComposeUsersListScreenView() {
        return view;
    }

}
