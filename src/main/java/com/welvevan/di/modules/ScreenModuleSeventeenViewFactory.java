package com.welvevan.di.modules;

import views.StockNotificationsView;

/**
 * Asks ScreenModuleSeventeen for its StockNotificationsView on every get, passing it through the
 * null check in proxyProvideView.
 */
public final class ScreenModuleSeventeenViewFactory implements el.a_2<StockNotificationsView> {
  private final ScreenModuleSeventeen module;

  public ScreenModuleSeventeenViewFactory(ScreenModuleSeventeen module) {
    this.module = module;
  }

  @Override
  public StockNotificationsView get() {
    return proxyProvideView(module);
  }

  public static ScreenModuleSeventeenViewFactory create(ScreenModuleSeventeen module) {
    return new ScreenModuleSeventeenViewFactory(module);
  }

  /** Proxies {@link ScreenModuleSeventeen#provideView()}. */
  public static StockNotificationsView proxyProvideView(ScreenModuleSeventeen instance) {
    // A null StockNotificationsView is rejected here, so the module must be built with a non-null
    // view.
    return li.b_2.b(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
