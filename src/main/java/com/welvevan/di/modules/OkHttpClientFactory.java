/*
 * Supplies an okhttp3.OkHttpClient by fetching the AppSession and the logging interceptor from
 * their providers and passing both to NetworkModule.provideOkHttpClient. Each get call runs the
 * module method again, so whether services share one client depends on how this provider is scoped
 * or wrapped. A null client stops with a NullPointerException.
 */
package com.welvevan.di.modules;

import com.welvevan.AppSession;

/**
 * Builds the shared okhttp3.OkHttpClient client from the AppSession and the okhttp3.logging.HttpLoggingInterceptor logging interceptor.
 */
public final class OkHttpClientFactory implements javax.inject.Provider<okhttp3.OkHttpClient> {
  private final NetworkModule module;

  /**
   * Despite its name, this provider yields the AppSession, not an HTTP client.
   */
  private final javax.inject.Provider<AppSession> clientProvider;

  private final javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider;

  public OkHttpClientFactory(
      NetworkModule module,
      javax.inject.Provider<AppSession> clientProvider,
      javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public okhttp3.OkHttpClient get() {
    // The AppSession is fetched before the interceptor, matching the module's parameter order.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideOkHttpClient(clientProvider.get(), loggingInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OkHttpClientFactory create(
      NetworkModule module,
      javax.inject.Provider<AppSession> clientProvider,
      javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new OkHttpClientFactory(module, clientProvider, loggingInterceptorProvider);
  }

  /**
   * Static form of get for callers already holding the session and interceptor.
   */
  public static okhttp3.OkHttpClient proxyProvideOkHttpClient(
      NetworkModule instance,
      AppSession client,
      okhttp3.logging.HttpLoggingInterceptor loggingInterceptor) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideOkHttpClient(client, loggingInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
