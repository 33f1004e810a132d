/*
 * Holds the GroupMembersView given at construction; the factory that follows returns it to the
 * child graph.
 */
package com.welvevan.di.modules;

import views.GroupMembersView;

public class AddGroupMemberModule {

    private GroupMembersView view;

    public AddGroupMemberModule(GroupMembersView view) {
        this.view = view;
    }

    GroupMembersView provideAddGroupMemberScreenView() {
        return view;
    }

}
