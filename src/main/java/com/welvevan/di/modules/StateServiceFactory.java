package com.welvevan.di.modules;

import app.api.AppStateApi;

/**
 * Builds the AppStateApi through ServiceModule, getting a fresh retrofit2.Retrofit from its provider on every
 * get.
 */
public final class StateServiceFactory implements javax.inject.Provider<AppStateApi> {
  private final ServiceModule module;

  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public StateServiceFactory(ServiceModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppStateApi get() {
    // Whether calls share one retrofit2.Retrofit depends on the provider's scope, not on this factory.
    return proxyProvideStateService(module, retrofitProvider.get());
  }

  public static StateServiceFactory create(ServiceModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new StateServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#provideStateService(retrofit2.Retrofit)}. */
  public static AppStateApi proxyProvideStateService(ServiceModule instance, retrofit2.Retrofit retrofit) {
    // A null AppStateApi from provideStateService is rejected with this message.
    return dagger.internal.Preconditions.checkNotNull(instance.provideStateService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
