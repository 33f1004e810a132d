package com.welvevan.di.modules;

import app.api.AvatarService;

import com.google.gson.Gson;

/**
 * Supplies the AvatarService from ServiceModule. On each get(), the client and the Gson are
 * fetched at call time.
 */
public final class AvatarServiceFactory implements el.a_2 {
  private final ServiceModule module;

  private final el.a_2<hn.z_2> clientProvider;

  private final el.a_2<Gson> gsonProvider;

  public AvatarServiceFactory(
      ServiceModule module, el.a_2<hn.z_2> clientProvider, el.a_2<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AvatarService get() {
    // Arguments are evaluated left to right, so the client is fetched before the Gson.
    return li.b_2.b(
        module.provideAvatarService(clientProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AvatarServiceFactory create(
      ServiceModule module, el.a_2<hn.z_2> clientProvider, el.a_2<Gson> gsonProvider) {
    return new AvatarServiceFactory(module, clientProvider, gsonProvider);
  }

  /**
   * Static form taking module, client and Gson directly.
   */
  public static AvatarService proxyProvideAvatarService(
      ServiceModule instance, hn.z_2 client, Gson gson) {
    return li.b_2.b(
        instance.provideAvatarService(client, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
