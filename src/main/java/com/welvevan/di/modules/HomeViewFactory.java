package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.CashbackUpView;

/**
 * Supplies the CashbackUpView held by ScreenModuleTwentyOne.
 */
public final class HomeViewFactory implements Provider {
  private final ScreenModuleTwentyOne module;

  public HomeViewFactory(ScreenModuleTwentyOne module) {
    this.module = module;
  }

  @Override
  public CashbackUpView get() {
    return proxyProvideView(module);
  }

  public static HomeViewFactory create(ScreenModuleTwentyOne module) {
    return new HomeViewFactory(module);
  }

  public static CashbackUpView proxyProvideView(ScreenModuleTwentyOne instance) {
    // A null view from the module fails here with NullPointerException instead of reaching the
    // consumer.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
