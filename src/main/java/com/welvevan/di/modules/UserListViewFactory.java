package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.AnimationCallback;

/**
 * Supplies the AnimationCallback from its module; no caching, so each get asks the module again.
 */
public final class UserListViewFactory implements Provider<AnimationCallback> {
    private final UserListModule module;

    public UserListViewFactory(UserListModule module) {
        this.module = module;
    }

    @Override
    public AnimationCallback get() {
        return proxyProvideView(module);
    }

    public static UserListViewFactory create(UserListModule module) {
        return new UserListViewFactory(module);
    }

    /**
     * Throws with the given message if provideView returns null.
     */
    public static AnimationCallback proxyProvideView(UserListModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
