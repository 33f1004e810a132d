/*
 * Produces the CryptoWalletApi through ServiceModule.provideAtomService, feeding it an
 * OkHttpClient and a Gson taken from the injected providers at each get() call. create() only
 * wraps the constructor, and the static proxy lets callers pass the client and Gson directly.
 */
package com.welvevan.di.modules;

import app.api.CryptoWalletApi;

import com.google.gson.Gson;

public final class AtomServiceFactory implements javax.inject.Provider {
  private final ServiceModule module;

  private final javax.inject.Provider<okhttp3.OkHttpClient> clientProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  public AtomServiceFactory(
      ServiceModule module, javax.inject.Provider<okhttp3.OkHttpClient> clientProvider, javax.inject.Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CryptoWalletApi get() {
    // No instance is cached here, so whether repeated get() calls share one CryptoWalletApi
    // depends on the module; a null from the module raises NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideAtomService(clientProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AtomServiceFactory create(
      ServiceModule module, javax.inject.Provider<okhttp3.OkHttpClient> clientProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new AtomServiceFactory(module, clientProvider, gsonProvider);
  }

  public static CryptoWalletApi proxyProvideAtomService(
      ServiceModule instance, okhttp3.OkHttpClient client, Gson gson) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideAtomService(client, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
