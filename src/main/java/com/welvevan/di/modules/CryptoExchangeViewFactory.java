/*
 * Adapts CryptoExchangeModule to the Provider interface. The module returns the view it was given,
 * so every get() yields that one instance.
 */
package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.CryptoExchangeView;

/**
 * Supplies the CryptoExchangeView held by CryptoExchangeModule; each get() asks the module again.
 */
public final class CryptoExchangeViewFactory implements Provider<CryptoExchangeView> {
  private final CryptoExchangeModule module;

  public CryptoExchangeViewFactory(CryptoExchangeModule module) {
    this.module = module;
  }

  public static CryptoExchangeViewFactory create(CryptoExchangeModule module) {
    return new CryptoExchangeViewFactory(module);
  }

  public static CryptoExchangeView proxyProvideView(CryptoExchangeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CryptoExchangeView get() {
    // Throws NullPointerException with this message if the module was constructed with a null
    // view; the static proxy above behaves the same for any module passed in.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
