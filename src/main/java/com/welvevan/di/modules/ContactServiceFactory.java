/*
 * Supplies a ContactService that ServiceModule creates from a Retrofit instance, failing with
 * NullPointerException when the module yields null. The stored provider feeds get(), while
 * proxyProvideContactService lets a caller pass its own module and Retrofit to the same method.
 */
package com.welvevan.di.modules;

import app.api.ContactService;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

public final class ContactServiceFactory implements Provider<ContactService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ContactServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ContactServiceFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ContactServiceFactory(module, retrofitProvider);
  }

  public static ContactService proxyProvideContactService(
      ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideContactService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ContactService get() {
    // Fetches the Retrofit first, then calls the module; both steps happen anew on each get().
    return Preconditions.checkNotNull(
        module.provideContactService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
