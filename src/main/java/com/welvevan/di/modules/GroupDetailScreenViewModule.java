package com.welvevan.di.modules;

import views.GroupDetailScreenView;

/**
 * Holds one GroupDetailScreenView and returns that same instance on every request.
 */
public class GroupDetailScreenViewModule {

    private GroupDetailScreenView view;

    public GroupDetailScreenViewModule(GroupDetailScreenView view) {
        this.view = view;
    }

    GroupDetailScreenView provideGroupDetailScreenView() {
        return view;
    }

}
