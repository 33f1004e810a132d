/*
 * Supplies AuthApi objects through ServiceModule.provideRegisterService, feeding it the Retrofit
 * taken from the injected provider. The static create and proxy methods let callers build the
 * factory, or run the null-checked module call, without an existing instance. A null AuthApi from
 * the module ends in NullPointerException with the fixed message.
 */
package com.welvevan.di.modules;

import app.api.AuthApi;

public final class RegisterServiceFactory implements javax.inject.Provider<AuthApi> {
  private final ServiceModule module;

  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public RegisterServiceFactory(ServiceModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    // The retrofit2.Retrofit provider is read on each get, so each call may build a new AuthApi.
    return proxyProvideRegisterService(module, retrofitProvider.get());
  }

  public static RegisterServiceFactory create(ServiceModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new RegisterServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#provideRegisterService(retrofit2.Retrofit)}. */
  public static AuthApi proxyProvideRegisterService(ServiceModule instance, retrofit2.Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideRegisterService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
