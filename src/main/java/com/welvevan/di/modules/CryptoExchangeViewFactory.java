package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.SimpleView;

/**
 * Supplies the SimpleView held by CryptoExchangeModule; each get() asks the module again.
 */
public final class CryptoExchangeViewFactory implements Provider<SimpleView> {
  private final CryptoExchangeModule module;

  public CryptoExchangeViewFactory(CryptoExchangeModule module) {
    this.module = module;
  }

  public static CryptoExchangeViewFactory create(CryptoExchangeModule module) {
    return new CryptoExchangeViewFactory(module);
  }

  public static SimpleView proxyProvideView(CryptoExchangeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SimpleView get() {
    // A null view fails here rather than at the first call on it.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
