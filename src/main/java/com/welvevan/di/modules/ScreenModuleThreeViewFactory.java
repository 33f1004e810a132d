package com.welvevan.di.modules;

import views.CashbackView;

/**
 * Asks ScreenModuleThree for its view on every get, passing the result through the null check in
 * proxyProvideView.
 */
public final class ScreenModuleThreeViewFactory implements javax.inject.Provider<CashbackView> {
  private final ScreenModuleThree module;

  public ScreenModuleThreeViewFactory(ScreenModuleThree module) {
    this.module = module;
  }

  @Override
  public CashbackView get() {
    return proxyProvideView(module);
  }

  public static ScreenModuleThreeViewFactory create(ScreenModuleThree module) {
    return new ScreenModuleThreeViewFactory(module);
  }

  /** Proxies {@link ScreenModuleThree#provideView()}. */
  public static CashbackView proxyProvideView(ScreenModuleThree instance) {
    // A null view is rejected here with this message, so ScreenModuleThree must hold a non-null
    // CashbackView.
    return dagger.internal.Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
