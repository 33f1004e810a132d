package com.welvevan.di.modules;

import views.ZoomView;

/**
 * Returns a ZoomView taken from PhotoZoomViewedUserListModule, so that module's provideView
 * decides the result.
 */
public final class PhotoZoomViewedUserListViewFactory implements javax.inject.Provider<ZoomView> {
  private final PhotoZoomViewedUserListModule module;

  public PhotoZoomViewedUserListViewFactory(PhotoZoomViewedUserListModule module) {
    this.module = module;
  }

  @Override
  public ZoomView get() {
    return proxyProvideView(module);
  }

  public static PhotoZoomViewedUserListViewFactory create(PhotoZoomViewedUserListModule module) {
    return new PhotoZoomViewedUserListViewFactory(module);
  }

  /** Proxies {@link PhotoZoomViewedUserListModule#provideView()}. */
  public static ZoomView proxyProvideView(PhotoZoomViewedUserListModule instance) {
    // A null ZoomView from the module is rejected through dagger.internal.Preconditions.b with this message.
    return dagger.internal.Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
