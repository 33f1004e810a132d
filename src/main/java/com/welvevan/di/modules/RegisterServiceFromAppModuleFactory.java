/*
 * Supplies AuthApi objects through AppModule rather than ServiceModule: each get passes the
 * provider's Retrofit to AppModule.provideRegisterService, which calls
 * retrofit.create(AuthApi.class). The static proxy throws NullPointerException with the fixed
 * message if that call yields null.
 */
package com.welvevan.di.modules;

import app.api.AuthApi;

public final class RegisterServiceFromAppModuleFactory implements javax.inject.Provider<AuthApi> {
  private final AppModule module;

  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public RegisterServiceFromAppModuleFactory(
      AppModule module,
      javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    // The retrofit2.Retrofit provider is read on each get, so each call builds the AuthApi from whatever that
    // provider returns.
    return proxyProvideRegisterService(module, retrofitProvider.get());
  }

  public static RegisterServiceFromAppModuleFactory create(
      AppModule module,
      javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new RegisterServiceFromAppModuleFactory(module, retrofitProvider);
  }

  /** Proxies {@link AppModule#provideRegisterService(retrofit2.Retrofit)}. */
  public static AuthApi proxyProvideRegisterService(
      AppModule instance,
      retrofit2.Retrofit retrofit) {
    // Nothing is cached here, so two gets that receive the same Retrofit each reach
    // retrofit.create again and return separate AuthApi objects.
    return dagger.internal.Preconditions.checkNotNull(instance.provideRegisterService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
