package com.welvevan.di.modules;

import com.welvevan.AppSession;

/**
 * Builds the shared hn.z_2 client from the AppSession and the wn.a_2 logging interceptor.
 */
public final class OkHttpClientFactory implements el.a_2<hn.z_2> {
  private final NetworkModule module;

  private final el.a_2<AppSession> clientProvider;

  private final el.a_2<wn.a_2> loggingInterceptorProvider;

  public OkHttpClientFactory(
      NetworkModule module,
      el.a_2<AppSession> clientProvider,
      el.a_2<wn.a_2> loggingInterceptorProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public hn.z_2 get() {
    // Both providers are resolved on each get, so a new client is built per call unless the caller
    // caches it; null is rejected.
    return li.b_2.b(
        module.provideOkHttpClient(clientProvider.get(), loggingInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OkHttpClientFactory create(
      NetworkModule module,
      el.a_2<AppSession> clientProvider,
      el.a_2<wn.a_2> loggingInterceptorProvider) {
    return new OkHttpClientFactory(module, clientProvider, loggingInterceptorProvider);
  }

  /**
   * Same as get with the session and interceptor passed in directly.
   */
  public static hn.z_2 proxyProvideOkHttpClient(
      NetworkModule instance,
      AppSession client,
      wn.a_2 loggingInterceptor) {
    return li.b_2.b(
        instance.provideOkHttpClient(client, loggingInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
