/*
 * Supplies the GroupMembersView kept in an AddGroupMemberModule. Both get and the static proxy
 * read it through the module's provide method, with no caching.
 */
package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.GroupMembersView;

public final class AddGroupMemberModuleProvideAddGroupMemberScreenViewFactory implements Provider<GroupMembersView> {

    private final AddGroupMemberModule module;

    public AddGroupMemberModuleProvideAddGroupMemberScreenViewFactory(AddGroupMemberModule module) {
        this.module = module;
    }

    @Override
    public GroupMembersView get() {
        return proxyProvideAddGroupMemberScreenView(module);
    }

    public static AddGroupMemberModuleProvideAddGroupMemberScreenViewFactory create(AddGroupMemberModule module) {
        return new AddGroupMemberModuleProvideAddGroupMemberScreenViewFactory(module);
    }

    public static GroupMembersView proxyProvideAddGroupMemberScreenView(AddGroupMemberModule instance) {
        // checkNotNull throws a NullPointerException with this message if the module was built
        // with null, so the failure shows when the view is resolved.
        return Preconditions.checkNotNull(instance.provideAddGroupMemberScreenView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
