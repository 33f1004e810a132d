package com.welvevan.di.modules;

import app.api.AuthApi;

/**
 * Builds the AuthApi through AppModule.provideRegisterService; a ServiceModule factory builds the
 * same type, so the two must not both be bound to it.
 */
public final class RegisterServiceFromAppModuleFactory implements el.a_2<AuthApi> {
  private final AppModule module;

  private final el.a_2<fp.v_2> retrofitProvider;

  public RegisterServiceFromAppModuleFactory(
      AppModule module,
      el.a_2<fp.v_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    // The fp.v_2 provider is read on each get, so each call builds the AuthApi from whatever that
    // provider returns.
    return proxyProvideRegisterService(module, retrofitProvider.get());
  }

  public static RegisterServiceFromAppModuleFactory create(
      AppModule module,
      el.a_2<fp.v_2> retrofitProvider) {
    return new RegisterServiceFromAppModuleFactory(module, retrofitProvider);
  }

  /** Proxies {@link AppModule#provideRegisterService(fp.v_2)}. */
  public static AuthApi proxyProvideRegisterService(
      AppModule instance,
      fp.v_2 retrofit) {
    // A null AuthApi from AppModule is rejected with this message.
    return li.b_2.b(instance.provideRegisterService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
