package com.welvevan.di.modules;

import app.api.UserActionApi;
import com.google.gson.Gson;

/**
 * Builds the UserActionApi from a client and a Gson instead of from retrofit2.Retrofit, so it does not share
 * the retrofit2.Retrofit setup used by the other ServiceModule factories.
 */
public final class PullingServiceFactory implements javax.inject.Provider<UserActionApi> {
  private final ServiceModule module;

  private final javax.inject.Provider<okhttp3.OkHttpClient> clientProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  public PullingServiceFactory(
      ServiceModule module,
      javax.inject.Provider<okhttp3.OkHttpClient> clientProvider,
      javax.inject.Provider<Gson> gsonProvider) {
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
      javax.inject.Provider<okhttp3.OkHttpClient> clientProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    return new PullingServiceFactory(module, clientProvider, gsonProvider);
  }

  /** Proxies {@link ServiceModule#providePullingService(okhttp3.OkHttpClient, Gson)}. */
  public static UserActionApi proxyProvidePullingService(
      ServiceModule instance,
      okhttp3.OkHttpClient client,
      Gson gson) {
    // A null UserActionApi from providePullingService is rejected with this message.
    return dagger.internal.Preconditions.checkNotNull(instance.providePullingService(client, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
