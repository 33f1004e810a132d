package com.welvevan.di.modules;

import views.MediaPlaybackView;

/**
 * Asks ScreenModuleEighteen for its MediaPlaybackView on every get, passing it through the null
 * check in proxyProvideView.
 */
public final class ScreenModuleEighteenViewFactory implements javax.inject.Provider<MediaPlaybackView> {
  private final ScreenModuleEighteen module;

  public ScreenModuleEighteenViewFactory(ScreenModuleEighteen module) {
    this.module = module;
  }

  @Override
  public MediaPlaybackView get() {
    return proxyProvideView(module);
  }

  public static ScreenModuleEighteenViewFactory create(ScreenModuleEighteen module) {
    return new ScreenModuleEighteenViewFactory(module);
  }

  /** Proxies {@link ScreenModuleEighteen#provideView()}. */
  public static MediaPlaybackView proxyProvideView(ScreenModuleEighteen instance) {
    // A null MediaPlaybackView is rejected here, so ScreenModuleEighteen must hold a non-null
    // view.
    return dagger.internal.Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
