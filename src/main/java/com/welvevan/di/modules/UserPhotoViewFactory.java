package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.PositionCountsView;

/**
 * Provider for UserPhotoModule's view, though its name says presenter module.
 */
public final class UserPhotoViewFactory implements Provider<PositionCountsView> {

    private final UserPhotoModule module;

    public UserPhotoViewFactory(UserPhotoModule module) {
        this.module = module;
    }

    @Override
    public PositionCountsView get() {
        return proxyProvideView(module);
    }

    public static UserPhotoViewFactory create(UserPhotoModule module) {
        return new UserPhotoViewFactory(module);
    }

    /**
     * Throws if UserPhotoModule was built with a null view.
     */
    public static PositionCountsView proxyProvideView(UserPhotoModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
