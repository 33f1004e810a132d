/*
 * Supplies PhotoApi objects by passing a retrofit2.Retrofit from the injected provider to
 * ServiceModule.provideProfileService, and rejects a null result with NullPointerException.
 */
package com.welvevan.di.modules;

import app.api.PhotoApi;

/**
 * Builds a PhotoApi through ServiceModule, getting a fresh retrofit2.Retrofit from its provider on every get.
 */
public final class ProfileServiceFactory implements javax.inject.Provider<PhotoApi> {
  private final ServiceModule module;

  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public ProfileServiceFactory(ServiceModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PhotoApi get() {
    // The Retrofit provider is queried on each get and nothing is stored, so whether two calls see
    // the same Retrofit, or the same PhotoApi, depends on that provider and on ServiceModule, not
    // on this class.
    return proxyProvideProfileService(module, retrofitProvider.get());
  }

  public static ProfileServiceFactory create(ServiceModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new ProfileServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#provideProfileService(retrofit2.Retrofit)}. */
  public static PhotoApi proxyProvideProfileService(ServiceModule instance, retrofit2.Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideProfileService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
