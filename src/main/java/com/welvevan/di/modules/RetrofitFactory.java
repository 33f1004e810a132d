package com.welvevan.di.modules;

import com.google.gson.Gson;

/**
 * Builds the shared fp.v_2 instance from the hn.z_2 client and Gson; ServiceModule uses it for
 * services on the default base URL.
 */
public final class RetrofitFactory implements el.a_2<fp.v_2> {
  private final NetworkModule module;

  private final el.a_2<hn.z_2> clientProvider;

  private final el.a_2<Gson> gsonProvider;

  public RetrofitFactory(
      NetworkModule module,
      el.a_2<hn.z_2> clientProvider,
      el.a_2<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public fp.v_2 get() {
    // Both providers are resolved on each get; a null from provideRetrofit is rejected with the
    // message.
    return li.b_2.b(
        module.provideRetrofit(clientProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RetrofitFactory create(
      NetworkModule module,
      el.a_2<hn.z_2> clientProvider,
      el.a_2<Gson> gsonProvider) {
    return new RetrofitFactory(module, clientProvider, gsonProvider);
  }

  /**
   * Same as get with the client and Gson passed in directly.
   */
  public static fp.v_2 proxyProvideRetrofit(
      NetworkModule instance,
      hn.z_2 client,
      Gson gson) {
    return li.b_2.b(
        instance.provideRetrofit(client, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
