/*
 * Supplies ApiService by taking the client and Gson from their providers and passing both to
 * ServiceModule.provideAtaixService. A null result stops with a NullPointerException carrying the
 * message below. This factory keeps no instance, so each get call runs the module method again.
 */
package com.welvevan.di.modules;

import com.google.gson.Gson;

import network.api.ApiService;

/**
 * Builds ApiService, which takes the raw client and Gson because it uses its own base URL
 * instead of the shared retrofit2.Retrofit.
 */
public final class AtaixServiceFactory implements javax.inject.Provider<ApiService> {
  private final ServiceModule module;

  private final javax.inject.Provider<okhttp3.OkHttpClient> clientProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  public AtaixServiceFactory(
      ServiceModule module,
      javax.inject.Provider<okhttp3.OkHttpClient> clientProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ApiService get() {
    // The client is fetched before Gson, matching the module's parameter order, and both providers
    // are queried again on every call.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideAtaixService(clientProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AtaixServiceFactory create(
      ServiceModule module,
      javax.inject.Provider<okhttp3.OkHttpClient> clientProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    return new AtaixServiceFactory(module, clientProvider, gsonProvider);
  }

  /**
   * Static form of get for callers that already hold the module, client and Gson; it applies the
   * same null check without any providers.
   */
  public static ApiService proxyProvideAtaixService(
      ServiceModule instance,
      okhttp3.OkHttpClient client,
      Gson gson) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideAtaixService(client, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
