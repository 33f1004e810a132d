package com.welvevan.di.modules;

import views.MediaPlaybackView;

/**
 * Asks ZoomViewPlayerModule for its MediaPlaybackView on every get, passing it through the null
 * check in proxyProvideView.
 */
public final class ZoomViewPlayerViewFactory implements javax.inject.Provider<MediaPlaybackView> {
  private final ZoomViewPlayerModule module;

  public ZoomViewPlayerViewFactory(ZoomViewPlayerModule module) {
    this.module = module;
  }

  @Override
  public MediaPlaybackView get() {
    return proxyProvideView(module);
  }

  public static ZoomViewPlayerViewFactory create(ZoomViewPlayerModule module) {
    return new ZoomViewPlayerViewFactory(module);
  }

  /** Proxies {@link ZoomViewPlayerModule#provideView()}. */
  public static MediaPlaybackView proxyProvideView(ZoomViewPlayerModule instance) {
    // A null MediaPlaybackView is rejected here, so ZoomViewPlayerModule must hold a non-null
    // view.
    return dagger.internal.Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
