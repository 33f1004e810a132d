package com.welvevan.di.modules;

import inject.Provider;
import internal.Preconditions;
import views.UserDetailPhotoMainView;

/**
 * Supplies the UserDetailPhotoMainView from its module; no caching, so each get asks the module
 * again.
 */
public final class UserDetailPhotoMainViewFactory implements Provider<UserDetailPhotoMainView> {
    private final UserDetailPhotoMainModule module;

    public UserDetailPhotoMainViewFactory(UserDetailPhotoMainModule module) {
        this.module = module;
    }

    @Override
    public UserDetailPhotoMainView get() {
        return proxyProvideView(module);
    }

    public static UserDetailPhotoMainViewFactory create(UserDetailPhotoMainModule module) {
        return new UserDetailPhotoMainViewFactory(module);
    }

    /**
     * Throws with the given message if provideView returns null, so callers never receive a null
     * view.
     */
    public static UserDetailPhotoMainView proxyProvideView(UserDetailPhotoMainModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
