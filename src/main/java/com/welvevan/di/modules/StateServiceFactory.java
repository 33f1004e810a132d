package com.welvevan.di.modules;

import app.api.AppStateApi;

/**
 * Builds the AppStateApi through ServiceModule, getting a fresh fp.v_2 from its provider on every
 * get.
 */
public final class StateServiceFactory implements el.a_2<AppStateApi> {
  private final ServiceModule module;

  private final el.a_2<fp.v_2> retrofitProvider;

  public StateServiceFactory(ServiceModule module, el.a_2<fp.v_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppStateApi get() {
    // Whether calls share one fp.v_2 depends on the provider's scope, not on this factory.
    return proxyProvideStateService(module, retrofitProvider.get());
  }

  public static StateServiceFactory create(ServiceModule module, el.a_2<fp.v_2> retrofitProvider) {
    return new StateServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#provideStateService(fp.v_2)}. */
  public static AppStateApi proxyProvideStateService(ServiceModule instance, fp.v_2 retrofit) {
    // A null AppStateApi from provideStateService is rejected with this message.
    return li.b_2.b(instance.provideStateService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
