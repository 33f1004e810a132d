/*
 * Provides a PhotoReactedUserListView by reading it from a PhotoReactedUserListModule on each get.
 * That module's field is package-visible and not final, so get returns whatever the field holds at
 * call time. A null there throws a NullPointerException.
 */
package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.PhotoReactedUserListView;

public final class PhotoReactedUserListViewFactory implements Provider<PhotoReactedUserListView> {
    private final PhotoReactedUserListModule module;

    public PhotoReactedUserListViewFactory(PhotoReactedUserListModule module) {
        this.module = module;
    }

    @Override
    public PhotoReactedUserListView get() {
        return proxyProvideView(module);
    }

    public static PhotoReactedUserListViewFactory create(PhotoReactedUserListModule module) {
        return new PhotoReactedUserListViewFactory(module);
    }

    public static PhotoReactedUserListView proxyProvideView(PhotoReactedUserListModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
