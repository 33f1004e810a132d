package com.welvevan.di.modules;

import views.UserListView;

public class UserListModule {
    private UserListView view;

    /**
     * The field is not final, so the view can be replaced within the package.
     */
    public UserListModule(UserListView view) {
        this.view = view;
    }

    UserListView provideView() {
        return view;
    }
}
