/*
 * Supplies a CallService that ServiceModule builds from a Retrofit instance, and throws
 * NullPointerException if the module returns null. get() fetches the Retrofit from its provider on
 * every call; the static proxy accepts one directly.
 */
package com.welvevan.di.modules;

import api.CallService;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

public final class CallServiceFactory implements Provider<CallService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CallServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static CallServiceFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new CallServiceFactory(module, retrofitProvider);
  }

  public static CallService proxyProvideCallService(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideCallService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CallService get() {
    // No result is kept, so each call asks both the provider and the module again.
    return Preconditions.checkNotNull(
        module.provideCallService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
