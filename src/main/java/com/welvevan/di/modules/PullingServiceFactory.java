package com.welvevan.di.modules;

import app.api.UserActionApi;
import com.google.gson.Gson;

/**
 * Builds the UserActionApi from a client and a Gson instead of from fp.v_2, so it does not share
 * the fp.v_2 setup used by the other ServiceModule factories.
 */
public final class PullingServiceFactory implements el.a_2<UserActionApi> {
  private final ServiceModule module;

  private final el.a_2<hn.z_2> clientProvider;

  private final el.a_2<Gson> gsonProvider;

  public PullingServiceFactory(
      ServiceModule module,
      el.a_2<hn.z_2> clientProvider,
      el.a_2<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserActionApi get() {
    // Both providers are read on every get, so each built service gets whatever the client and
    // Gson providers return at that moment.
    return proxyProvidePullingService(module, clientProvider.get(), gsonProvider.get());
  }

  public static PullingServiceFactory create(
      ServiceModule module,
      el.a_2<hn.z_2> clientProvider,
      el.a_2<Gson> gsonProvider) {
    return new PullingServiceFactory(module, clientProvider, gsonProvider);
  }

  /** Proxies {@link ServiceModule#providePullingService(hn.z_2, Gson)}. */
  public static UserActionApi proxyProvidePullingService(
      ServiceModule instance,
      hn.z_2 client,
      Gson gson) {
    // A null UserActionApi from providePullingService is rejected with this message.
    return li.b_2.b(instance.providePullingService(client, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
