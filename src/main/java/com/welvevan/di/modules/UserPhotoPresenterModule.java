package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.PositionCountsView;

/**
 * Provider for FragmentModule's view, though its name says presenter module.
 */
public final class UserPhotoPresenterModule implements Provider<PositionCountsView> {

    private final FragmentModule module;

    public UserPhotoPresenterModule(FragmentModule module) {
        this.module = module;
    }

    @Override
    public PositionCountsView get() {
        return proxyProvideView(module);
    }

    public static UserPhotoPresenterModule create(FragmentModule module) {
        return new UserPhotoPresenterModule(module);
    }

    /**
     * Throws if FragmentModule was built with a null view.
     */
    public static PositionCountsView proxyProvideView(FragmentModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
