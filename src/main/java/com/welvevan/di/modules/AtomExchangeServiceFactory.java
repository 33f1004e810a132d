/*
 * Builds the WalletApi by handing an OkHttpClient and a Gson, pulled from the two injected
 * providers, to ServiceModule.provideAtomExchangeService. get() resolves these dependencies lazily
 * on each call, while proxyProvideAtomExchangeService takes them ready-made; both reject a null
 * result.
 */
package com.welvevan.di.modules;

import app.api.WalletApi;

import com.google.gson.Gson;

public final class AtomExchangeServiceFactory implements javax.inject.Provider {
  private final ServiceModule module;

  private final javax.inject.Provider<okhttp3.OkHttpClient> clientProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  public AtomExchangeServiceFactory(
      ServiceModule module, javax.inject.Provider<okhttp3.OkHttpClient> clientProvider, javax.inject.Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public WalletApi get() {
    // The providers are read in the module's parameter order, client first and then Gson;
    // checkNotNull throws NullPointerException with the message below if the module returns null.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideAtomExchangeService(clientProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AtomExchangeServiceFactory create(
      ServiceModule module, javax.inject.Provider<okhttp3.OkHttpClient> clientProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new AtomExchangeServiceFactory(module, clientProvider, gsonProvider);
  }

  public static WalletApi proxyProvideAtomExchangeService(
      ServiceModule instance, okhttp3.OkHttpClient client, Gson gson) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideAtomExchangeService(client, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
