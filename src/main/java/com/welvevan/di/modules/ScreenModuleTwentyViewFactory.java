package com.welvevan.di.modules;

import views.GameTasksFinanceView;

/**
 * Asks ScreenModuleTwenty for its GameTasksFinanceView on every get, passing it through the null check
 * in proxyProvideView.
 */
public final class ScreenModuleTwentyViewFactory implements javax.inject.Provider<GameTasksFinanceView> {
  private final ScreenModuleTwenty module;

  public ScreenModuleTwentyViewFactory(ScreenModuleTwenty module) {
    this.module = module;
  }

  @Override
  public GameTasksFinanceView get() {
    return proxyProvideView(module);
  }

  public static ScreenModuleTwentyViewFactory create(ScreenModuleTwenty module) {
    return new ScreenModuleTwentyViewFactory(module);
  }

  /** Proxies {@link ScreenModuleTwenty#provideView()}. */
  public static GameTasksFinanceView proxyProvideView(ScreenModuleTwenty instance) {
    // A null GameTasksFinanceView is rejected here, so ScreenModuleTwenty must be built with a non-null
    // view.
    return dagger.internal.Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
