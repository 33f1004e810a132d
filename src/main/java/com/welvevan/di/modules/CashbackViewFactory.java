package com.welvevan.di.modules;

import views.CashbackView;

/**
 * Asks CashbackModule for its view on every get, passing the result through the null check in
 * proxyProvideView.
 */
public final class CashbackViewFactory implements javax.inject.Provider<CashbackView> {
  private final CashbackModule module;

  public CashbackViewFactory(CashbackModule module) {
    this.module = module;
  }

  @Override
  public CashbackView get() {
    return proxyProvideView(module);
  }

  public static CashbackViewFactory create(CashbackModule module) {
    return new CashbackViewFactory(module);
  }

  /** Proxies {@link CashbackModule#provideView()}. */
  public static CashbackView proxyProvideView(CashbackModule instance) {
    // A null view is rejected here with this message, so CashbackModule must hold a non-null
    // CashbackView.
    return dagger.internal.Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
