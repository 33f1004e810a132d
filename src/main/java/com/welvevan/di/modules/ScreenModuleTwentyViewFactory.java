package com.welvevan.di.modules;

import views.GameTasksView2;

/**
 * Asks ScreenModuleTwenty for its GameTasksView2 on every get, passing it through the null check
 * in proxyProvideView.
 */
public final class ScreenModuleTwentyViewFactory implements javax.inject.Provider<GameTasksView2> {
  private final ScreenModuleTwenty module;

  public ScreenModuleTwentyViewFactory(ScreenModuleTwenty module) {
    this.module = module;
  }

  @Override
  public GameTasksView2 get() {
    return proxyProvideView(module);
  }

  public static ScreenModuleTwentyViewFactory create(ScreenModuleTwenty module) {
    return new ScreenModuleTwentyViewFactory(module);
  }

  /** Proxies {@link ScreenModuleTwenty#provideView()}. */
  public static GameTasksView2 proxyProvideView(ScreenModuleTwenty instance) {
    // A null GameTasksView2 is rejected here, so ScreenModuleTwenty must be built with a non-null
    // view.
    return dagger.internal.Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
