package com.welvevan.di.modules;

import inject.Provider;
import internal.Preconditions;
import views.CashbackUpView;

/**
 * Supplies the CashbackUpView held by CashbackUpViewModule.
 */
public final class HomeViewFactory implements Provider {
  private final CashbackUpViewModule module;

  public HomeViewFactory(CashbackUpViewModule module) {
    this.module = module;
  }

  @Override
  public CashbackUpView get() {
    return proxyProvideView(module);
  }

  public static HomeViewFactory create(CashbackUpViewModule module) {
    return new HomeViewFactory(module);
  }

  public static CashbackUpView proxyProvideView(CashbackUpViewModule instance) {
    // A null view from the module fails here with NullPointerException instead of reaching the
    // consumer.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
