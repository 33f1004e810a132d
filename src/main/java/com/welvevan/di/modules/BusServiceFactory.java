/*
 * Supplies a BusService that ServiceModule builds from an OkHttpClient and a Gson. get() pulls
 * both inputs from their providers on every call, while the static proxy takes them ready-made.
 * Both paths reject a null result the same way.
 */
package com.welvevan.di.modules;

import com.google.gson.Gson;
import app.api.BusService;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;

public final class BusServiceFactory implements Provider<BusService> {
  private final ServiceModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public BusServiceFactory(
      ServiceModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  public static BusServiceFactory create(
      ServiceModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    return new BusServiceFactory(module, clientProvider, gsonProvider);
  }

  public static BusService proxyProvideBusService(
      ServiceModule instance, OkHttpClient client, Gson gson) {
    return Preconditions.checkNotNull(
        instance.provideBusService(client, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BusService get() {
    // Java evaluates arguments left to right, so the client provider is asked before the Gson
    // provider; a null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideBusService(clientProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
