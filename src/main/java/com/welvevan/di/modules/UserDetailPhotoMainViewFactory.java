/*
 * Provides a UserDetailPhotoMainView by calling provideView on a UserDetailPhotoFragmentMainModule
 * each time get runs. The factory's name leaves out the Fragment part of the module's name. A null
 * view throws a NullPointerException carrying the fixed message.
 */
package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.UserDetailPhotoMainView;

public final class UserDetailPhotoMainViewFactory implements Provider<UserDetailPhotoMainView> {
    private final UserDetailPhotoFragmentMainModule module;

    public UserDetailPhotoMainViewFactory(UserDetailPhotoFragmentMainModule module) {
        this.module = module;
    }

    @Override
    public UserDetailPhotoMainView get() {
        return proxyProvideView(module);
    }

    public static UserDetailPhotoMainViewFactory create(UserDetailPhotoFragmentMainModule module) {
        return new UserDetailPhotoMainViewFactory(module);
    }

    /**
     * Static, so the check works without a factory instance.
     */
    public static UserDetailPhotoMainView proxyProvideView(UserDetailPhotoFragmentMainModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
