package com.welvevan.di.modules;

import app.api.CryptoWalletApi;

import com.google.gson.Gson;

/**
 * Supplies the CryptoWalletApi from ServiceModule. On each get(), the client and the Gson are
 * fetched at call time.
 */
public final class AtomServiceFactory implements el.a_2 {
  private final ServiceModule module;

  private final el.a_2<hn.z_2> clientProvider;

  private final el.a_2<Gson> gsonProvider;

  public AtomServiceFactory(
      ServiceModule module, el.a_2<hn.z_2> clientProvider, el.a_2<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CryptoWalletApi get() {
    // Arguments are evaluated left to right, so the client is fetched before the Gson.
    return li.b_2.b(
        module.provideAtomService(clientProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AtomServiceFactory create(
      ServiceModule module, el.a_2<hn.z_2> clientProvider, el.a_2<Gson> gsonProvider) {
    return new AtomServiceFactory(module, clientProvider, gsonProvider);
  }

  /**
   * Static form taking module, client and Gson directly.
   */
  public static CryptoWalletApi proxyProvideAtomService(
      ServiceModule instance, hn.z_2 client, Gson gson) {
    return li.b_2.b(
        instance.provideAtomService(client, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
