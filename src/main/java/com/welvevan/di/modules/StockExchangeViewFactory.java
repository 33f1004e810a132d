package com.welvevan.di.modules;

import views.GameView;

/**
 * Asks StockExchangeModule for its GameView on every get, passing it through the null check in
 * proxyProvideView.
 */
public final class StockExchangeViewFactory implements javax.inject.Provider<GameView> {
  private final StockExchangeModule module;

  public StockExchangeViewFactory(StockExchangeModule module) {
    this.module = module;
  }

  @Override
  public GameView get() {
    return proxyProvideView(module);
  }

  public static StockExchangeViewFactory create(StockExchangeModule module) {
    return new StockExchangeViewFactory(module);
  }

  /** Proxies {@link StockExchangeModule#provideView()}. */
  public static GameView proxyProvideView(StockExchangeModule instance) {
    // A null GameView is rejected here, so StockExchangeModule must be built with a non-null view.
    return dagger.internal.Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
