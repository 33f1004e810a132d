/*
 * Provides the PhotoViewedUserListView stored in a PhotoViewedUserListModule and asks the module
 * on every get. The module only ever returns its constructor argument, so every call yields the
 * same view. A module built with null makes each call throw a NullPointerException.
 */
package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.PhotoViewedUserListView;

public final class PhotoViewedUserListViewFactory implements Provider<PhotoViewedUserListView> {
    private final PhotoViewedUserListModule module;

    public PhotoViewedUserListViewFactory(PhotoViewedUserListModule module) {
        this.module = module;
    }

    @Override
    public PhotoViewedUserListView get() {
        return proxyProvideView(module);
    }

    public static PhotoViewedUserListViewFactory create(PhotoViewedUserListModule module) {
        return new PhotoViewedUserListViewFactory(module);
    }

    public static PhotoViewedUserListView proxyProvideView(PhotoViewedUserListModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
