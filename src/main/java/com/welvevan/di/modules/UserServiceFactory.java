/*
 * Supplies UserApi objects: get takes a Retrofit from the injected provider and passes it to
 * ServiceModule.provideUserService, so the API uses whatever client and converters that Retrofit
 * holds.
 */
package com.welvevan.di.modules;

import app.api.UserApi;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class UserServiceFactory implements Provider {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    // The Retrofit is requested on every call, so each get builds its API from the provider's
    // current Retrofit.
    return proxyProvideUserService(module, retrofitProvider.get());
  }

  public static UserServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UserServiceFactory(module, retrofitProvider);
  }

  public static UserApi proxyProvideUserService(ServiceModule instance, Retrofit retrofit) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideUserService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
