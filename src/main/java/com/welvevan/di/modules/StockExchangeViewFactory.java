package com.welvevan.di.modules;

import views.StockExchangeView;

/**
 * Asks StockExchangeModule for its StockExchangeView on every get, passing it through the null check in
 * proxyProvideView.
 */
public final class StockExchangeViewFactory implements javax.inject.Provider<StockExchangeView> {
  private final StockExchangeModule module;

  public StockExchangeViewFactory(StockExchangeModule module) {
    this.module = module;
  }

  @Override
  public StockExchangeView get() {
    return proxyProvideView(module);
  }

  public static StockExchangeViewFactory create(StockExchangeModule module) {
    return new StockExchangeViewFactory(module);
  }

  /** Proxies {@link StockExchangeModule#provideView()}. */
  public static StockExchangeView proxyProvideView(StockExchangeModule instance) {
    // A null StockExchangeView is rejected here, so StockExchangeModule must be built with a non-null view.
    return dagger.internal.Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
