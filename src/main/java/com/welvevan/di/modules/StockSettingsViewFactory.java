package com.welvevan.di.modules;

import views.StockNotificationsView;

/**
 * Asks StockSettingsModule for its StockNotificationsView on every get, passing it through the
 * null check in proxyProvideView.
 */
public final class StockSettingsViewFactory implements javax.inject.Provider<StockNotificationsView> {
  private final StockSettingsModule module;

  public StockSettingsViewFactory(StockSettingsModule module) {
    this.module = module;
  }

  @Override
  public StockNotificationsView get() {
    return proxyProvideView(module);
  }

  public static StockSettingsViewFactory create(StockSettingsModule module) {
    return new StockSettingsViewFactory(module);
  }

  /** Proxies {@link StockSettingsModule#provideView()}. */
  public static StockNotificationsView proxyProvideView(StockSettingsModule instance) {
    // A null StockNotificationsView is rejected here, so the module must be built with a non-null
    // view.
    return dagger.internal.Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
