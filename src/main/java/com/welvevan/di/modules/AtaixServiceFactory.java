package com.welvevan.di.modules;

import com.google.gson.Gson;

import api.AtaixService;

/**
 * Builds AtaixService, which takes the raw client and Gson because it uses its own base URL
 * instead of the shared fp.v_2.
 */
public final class AtaixServiceFactory implements el.a_2<AtaixService> {
  private final ServiceModule module;

  private final el.a_2<hn.z_2> clientProvider;

  private final el.a_2<Gson> gsonProvider;

  public AtaixServiceFactory(
      ServiceModule module,
      el.a_2<hn.z_2> clientProvider,
      el.a_2<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AtaixService get() {
    // Both providers are resolved on each get, so every call builds a fresh service; a null result
    // is rejected.
    return li.b_2.b(
        module.provideAtaixService(clientProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AtaixServiceFactory create(
      ServiceModule module,
      el.a_2<hn.z_2> clientProvider,
      el.a_2<Gson> gsonProvider) {
    return new AtaixServiceFactory(module, clientProvider, gsonProvider);
  }

  /**
   * Same as get with the client and Gson passed in directly.
   */
  public static AtaixService proxyProvideAtaixService(
      ServiceModule instance,
      hn.z_2 client,
      Gson gson) {
    return li.b_2.b(
        instance.provideAtaixService(client, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
