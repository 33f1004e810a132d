package com.welvevan.di.modules;

import app.api.PhotoApi;

/**
 * Builds a PhotoApi through ServiceModule, getting a fresh fp.v_2 from its provider on every get.
 */
public final class ProfileServiceFactory implements el.a_2<PhotoApi> {
  private final ServiceModule module;

  private final el.a_2<fp.v_2> retrofitProvider;

  public ProfileServiceFactory(ServiceModule module, el.a_2<fp.v_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PhotoApi get() {
    // The retrofit provider is read on each call, so any reuse of the instance depends on how that
    // provider is scoped.
    return proxyProvideProfileService(module, retrofitProvider.get());
  }

  public static ProfileServiceFactory create(ServiceModule module, el.a_2<fp.v_2> retrofitProvider) {
    return new ProfileServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#provideProfileService(fp.v_2)}. */
  public static PhotoApi proxyProvideProfileService(ServiceModule instance, fp.v_2 retrofit) {
    // A null from provideProfileService is rejected with this message instead of being passed on.
    return li.b_2.b(instance.provideProfileService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
