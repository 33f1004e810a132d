/*
 * Provider for the PhotoViewsView in a PhotoViewsModule. get calls the static proxy, which asks
 * the module each time and throws a NullPointerException through checkNotNull if the view is null.
 */
package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.PhotoViewsView;

public final class PhotoViewsModuleProvideViewFactory implements Provider<PhotoViewsView> {

    /**
     * This is the factory's only state; it keeps no copy of the view.
     */
    private final PhotoViewsModule module;

    public PhotoViewsModuleProvideViewFactory(PhotoViewsModule module) {
        this.module = module;
    }

    @Override
    public PhotoViewsView get() {
        return proxyProvideView(module);
    }

    public static PhotoViewsModuleProvideViewFactory create(PhotoViewsModule module) {
        return new PhotoViewsModuleProvideViewFactory(module);
    }

    public static PhotoViewsView proxyProvideView(PhotoViewsModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
