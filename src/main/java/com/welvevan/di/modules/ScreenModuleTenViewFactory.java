package com.welvevan.di.modules;

import views.CashbackHistoryView;

/**
 * Asks ScreenModuleTen for its CashbackHistoryView on every get, passing it through the null check
 * in proxyProvideView.
 */
public final class ScreenModuleTenViewFactory implements el.a_2<CashbackHistoryView> {
  private final ScreenModuleTen module;

  public ScreenModuleTenViewFactory(ScreenModuleTen module) {
    this.module = module;
  }

  @Override
  public CashbackHistoryView get() {
    return proxyProvideView(module);
  }

  public static ScreenModuleTenViewFactory create(ScreenModuleTen module) {
    return new ScreenModuleTenViewFactory(module);
  }

  /** Proxies {@link ScreenModuleTen#provideView()}. */
  public static CashbackHistoryView proxyProvideView(ScreenModuleTen instance) {
    // A null CashbackHistoryView is rejected here, so ScreenModuleTen must be built with a
    // non-null view.
    return li.b_2.b(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
