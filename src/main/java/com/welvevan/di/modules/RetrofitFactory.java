/*
 * Fetches the HTTP client and Gson from their providers on each get call and passes them to
 * NetworkModule.provideRetrofit. A null result stops with a NullPointerException. The static proxy
 * method does the same for callers that already hold both values.
 */
package com.welvevan.di.modules;

import com.google.gson.Gson;

/**
 * Builds the shared retrofit2.Retrofit instance from the okhttp3.OkHttpClient client and Gson; ServiceModule uses it for
 * services on the default base URL.
 */
public final class RetrofitFactory implements javax.inject.Provider<retrofit2.Retrofit> {
  private final NetworkModule module;

  private final javax.inject.Provider<okhttp3.OkHttpClient> clientProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  public RetrofitFactory(
      NetworkModule module,
      javax.inject.Provider<okhttp3.OkHttpClient> clientProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public retrofit2.Retrofit get() {
    // The module method runs once per get and this factory keeps no instance, so any sharing comes
    // from scoping outside it.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideRetrofit(clientProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RetrofitFactory create(
      NetworkModule module,
      javax.inject.Provider<okhttp3.OkHttpClient> clientProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    return new RetrofitFactory(module, clientProvider, gsonProvider);
  }

  public static retrofit2.Retrofit proxyProvideRetrofit(
      NetworkModule instance,
      okhttp3.OkHttpClient client,
      Gson gson) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideRetrofit(client, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
