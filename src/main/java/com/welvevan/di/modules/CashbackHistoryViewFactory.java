package com.welvevan.di.modules;

import views.CashbackHistoryView;

/**
 * Asks CashbackHistoryModule for its CashbackHistoryView on every get, passing it through the null check
 * in proxyProvideView.
 */
public final class CashbackHistoryViewFactory implements javax.inject.Provider<CashbackHistoryView> {
  private final CashbackHistoryModule module;

  public CashbackHistoryViewFactory(CashbackHistoryModule module) {
    this.module = module;
  }

  @Override
  public CashbackHistoryView get() {
    return proxyProvideView(module);
  }

  public static CashbackHistoryViewFactory create(CashbackHistoryModule module) {
    return new CashbackHistoryViewFactory(module);
  }

  /** Proxies {@link CashbackHistoryModule#provideView()}. */
  public static CashbackHistoryView proxyProvideView(CashbackHistoryModule instance) {
    // A null CashbackHistoryView is rejected here, so CashbackHistoryModule must be built with a
    // non-null view.
    return dagger.internal.Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
