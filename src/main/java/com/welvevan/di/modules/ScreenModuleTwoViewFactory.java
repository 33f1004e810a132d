package com.welvevan.di.modules;

import views.GameTasksView;

/**
 * Asks ScreenModuleTwo for its GameTasksView on every get, passing it through the null check in
 * proxyProvideView.
 */
public final class ScreenModuleTwoViewFactory implements javax.inject.Provider<GameTasksView> {
  private final ScreenModuleTwo module;

  public ScreenModuleTwoViewFactory(ScreenModuleTwo module) {
    this.module = module;
  }

  @Override
  public GameTasksView get() {
    return proxyProvideView(module);
  }

  public static ScreenModuleTwoViewFactory create(ScreenModuleTwo module) {
    return new ScreenModuleTwoViewFactory(module);
  }

  /** Proxies {@link ScreenModuleTwo#provideView()}. */
  public static GameTasksView proxyProvideView(ScreenModuleTwo instance) {
    // A null GameTasksView is rejected here, so ScreenModuleTwo must be built with a non-null
    // view.
    return dagger.internal.Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
