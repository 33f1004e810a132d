/*
 * Supplies the UserCallView held by ComposeUsersListScreenViewModule. It calls the module's
 * provide method on each get and stops with a NullPointerException on null.
 */
package com.welvevan.di.modules;

import views.UserCallView;

public final class ComposeUsersListScreenViewFactory implements javax.inject.Provider<UserCallView> {
    private final ComposeUsersListScreenViewModule module;

    public ComposeUsersListScreenViewFactory(ComposeUsersListScreenViewModule module) {
        this.module = module;
    }

    @Override
    public UserCallView get() {
        // The module returns the view it was built with, so a module built with null makes every
        // get call fail here.
        return dagger.internal.Preconditions.checkNotNull(
                module.provideComposeUsersListScreenView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ComposeUsersListScreenViewFactory create(ComposeUsersListScreenViewModule module) {
        return new ComposeUsersListScreenViewFactory(module);
    }

    /**
     * Static form of get for callers that hold the module instance.
     */
    public static UserCallView proxyProvideComposeUsersListScreenView(ComposeUsersListScreenViewModule instance) {
        return dagger.internal.Preconditions.checkNotNull(
                instance.provideComposeUsersListScreenView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
