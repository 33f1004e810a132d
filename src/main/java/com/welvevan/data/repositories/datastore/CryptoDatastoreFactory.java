/*
 * Provider that builds a new CryptoDatastore on every get(), passing both wallet APIs wrapped by
 * DoubleCheck.lazy, so neither is requested from its provider until get() is called on the
 * wrapper.
 */
package com.welvevan.data.repositories.datastore;

import app.api.CryptoWalletApi;
import app.api.WalletApi;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

public final class CryptoDatastoreFactory implements Provider<CryptoDatastore> {
  private final Provider<CryptoWalletApi> cryptoServiceProvider;

  private final Provider<WalletApi> cryptoExchangeServiceProvider;

  public CryptoDatastoreFactory(
      Provider<CryptoWalletApi> cryptoServiceProvider,
      Provider<WalletApi> cryptoExchangeServiceProvider) {
    this.cryptoServiceProvider = cryptoServiceProvider;
    this.cryptoExchangeServiceProvider = cryptoExchangeServiceProvider;
  }

  public static CryptoDatastoreFactory create(Provider<CryptoWalletApi> cryptoServiceProvider, Provider<WalletApi> cryptoExchangeServiceProvider) {
    return new CryptoDatastoreFactory(cryptoServiceProvider, cryptoExchangeServiceProvider);
  }

  @Override
  public CryptoDatastore get() {
    // The wrappers are new for each call, so each API is resolved at most once per datastore
    // instance but can be resolved again for the next instance.
    return new CryptoDatastore(
        DoubleCheck.lazy(cryptoServiceProvider), DoubleCheck.lazy(cryptoExchangeServiceProvider));
  }
}
