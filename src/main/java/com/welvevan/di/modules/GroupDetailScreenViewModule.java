package com.welvevan.di.modules;

import views.GroupMembersView2;

/**
 * Holds one GroupMembersView2 and returns that same instance on every request.
 */
public class GroupDetailScreenViewModule {

    private GroupMembersView2 view;

    public GroupDetailScreenViewModule(GroupMembersView2 view) {
        this.view = view;
    }

    GroupMembersView2 provideGroupDetailScreenView() {
        return view;
    }

}
