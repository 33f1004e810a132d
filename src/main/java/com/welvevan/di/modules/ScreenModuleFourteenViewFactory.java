package com.welvevan.di.modules;

import views.PhotoListView;

/**
 * Asks ScreenModuleFourteen for its PhotoListView on every get, passing it through the null check
 * in proxyProvideView.
 */
public final class ScreenModuleFourteenViewFactory implements javax.inject.Provider<PhotoListView> {
  private final ScreenModuleFourteen module;

  public ScreenModuleFourteenViewFactory(ScreenModuleFourteen module) {
    this.module = module;
  }

  @Override
  public PhotoListView get() {
    return proxyProvideView(module);
  }

  public static ScreenModuleFourteenViewFactory create(ScreenModuleFourteen module) {
    return new ScreenModuleFourteenViewFactory(module);
  }

  /** Proxies {@link ScreenModuleFourteen#provideView()}. */
  public static PhotoListView proxyProvideView(ScreenModuleFourteen instance) {
    // A null PhotoListView is rejected here with this message, so the module must hold a non-null
    // view.
    return dagger.internal.Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
