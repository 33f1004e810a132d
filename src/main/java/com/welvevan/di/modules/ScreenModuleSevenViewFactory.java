package com.welvevan.di.modules;

import views.GameView;

/**
 * Asks ScreenModuleSeven for its GameView on every get, passing it through the null check in
 * proxyProvideView.
 */
public final class ScreenModuleSevenViewFactory implements el.a_2<GameView> {
  private final ScreenModuleSeven module;

  public ScreenModuleSevenViewFactory(ScreenModuleSeven module) {
    this.module = module;
  }

  @Override
  public GameView get() {
    return proxyProvideView(module);
  }

  public static ScreenModuleSevenViewFactory create(ScreenModuleSeven module) {
    return new ScreenModuleSevenViewFactory(module);
  }

  /** Proxies {@link ScreenModuleSeven#provideView()}. */
  public static GameView proxyProvideView(ScreenModuleSeven instance) {
    // A null GameView is rejected here, so ScreenModuleSeven must be built with a non-null view.
    return li.b_2.b(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
