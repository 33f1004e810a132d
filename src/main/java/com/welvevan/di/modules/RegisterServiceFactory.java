package com.welvevan.di.modules;

import app.api.AuthApi;

/**
 * Builds the AuthApi through ServiceModule; RegisterServiceFromAppModuleFactory builds the same
 * type through AppModule, so it matters which factory the graph is wired to.
 */
public final class RegisterServiceFactory implements el.a_2<AuthApi> {
  private final ServiceModule module;

  private final el.a_2<fp.v_2> retrofitProvider;

  public RegisterServiceFactory(ServiceModule module, el.a_2<fp.v_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    // The fp.v_2 provider is read on each get, so each call may build a new AuthApi.
    return proxyProvideRegisterService(module, retrofitProvider.get());
  }

  public static RegisterServiceFactory create(ServiceModule module, el.a_2<fp.v_2> retrofitProvider) {
    return new RegisterServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#provideRegisterService(fp.v_2)}. */
  public static AuthApi proxyProvideRegisterService(ServiceModule instance, fp.v_2 retrofit) {
    // A null AuthApi from ServiceModule is rejected with this message.
    return li.b_2.b(instance.provideRegisterService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
