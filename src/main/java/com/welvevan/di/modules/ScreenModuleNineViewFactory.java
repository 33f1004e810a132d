package com.welvevan.di.modules;

import views.AudioCallView;

/**
 * Asks ScreenModuleNine for its AudioCallView on every get, passing it through the null check in
 * proxyProvideView.
 */
public final class ScreenModuleNineViewFactory implements javax.inject.Provider<AudioCallView> {
  private final ScreenModuleNine module;

  public ScreenModuleNineViewFactory(ScreenModuleNine module) {
    this.module = module;
  }

  @Override
  public AudioCallView get() {
    return proxyProvideView(module);
  }

  public static ScreenModuleNineViewFactory create(ScreenModuleNine module) {
    return new ScreenModuleNineViewFactory(module);
  }

  /** Proxies {@link ScreenModuleNine#provideView()}. */
  public static AudioCallView proxyProvideView(ScreenModuleNine instance) {
    // A null AudioCallView is rejected here, so ScreenModuleNine must be built with a non-null
    // view.
    return dagger.internal.Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
