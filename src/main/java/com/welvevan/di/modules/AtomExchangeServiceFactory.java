package com.welvevan.di.modules;

import app.api.WalletApi;

import com.google.gson.Gson;

/**
 * Supplies the WalletApi from ServiceModule. On each get(), the client and the Gson are fetched at
 * call time, not at construction.
 */
public final class AtomExchangeServiceFactory implements el.a_2 {
  private final ServiceModule module;

  private final el.a_2<hn.z_2> clientProvider;

  private final el.a_2<Gson> gsonProvider;

  public AtomExchangeServiceFactory(
      ServiceModule module, el.a_2<hn.z_2> clientProvider, el.a_2<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public WalletApi get() {
    // Java evaluates arguments left to right, so the client is fetched before the Gson.
    return li.b_2.b(
        module.provideAtomExchangeService(clientProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AtomExchangeServiceFactory create(
      ServiceModule module, el.a_2<hn.z_2> clientProvider, el.a_2<Gson> gsonProvider) {
    return new AtomExchangeServiceFactory(module, clientProvider, gsonProvider);
  }

  /**
   * Static form for callers that already have the module, client and Gson in hand.
   */
  public static WalletApi proxyProvideAtomExchangeService(
      ServiceModule instance, hn.z_2 client, Gson gson) {
    return li.b_2.b(
        instance.provideAtomExchangeService(client, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
