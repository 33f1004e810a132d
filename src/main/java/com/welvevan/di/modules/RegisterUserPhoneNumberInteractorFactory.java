/*
 * Supplies PhoneRegistration objects built by AppModule. get fetches the AppSession at once but
 * hands over the AuthApi as a Lazy, so the API object is only made when the registration code
 * first asks for it. Each get builds a new Lazy and passes both to the module.
 */
package com.welvevan.di.modules;

import com.welvevan.AppSession;
import com.welvevan.domain.auth.PhoneRegistration;

import app.api.AuthApi;
import dagger.Lazy;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class RegisterUserPhoneNumberInteractorFactory implements Provider {
  private final AppModule module;

  private final Provider<AppSession> clientProvider;

  private final Provider<AuthApi> apiRegisterServiceProvider;

  public RegisterUserPhoneNumberInteractorFactory(AppModule module,
      Provider<AppSession> clientProvider, Provider<AuthApi> apiRegisterServiceProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.apiRegisterServiceProvider = apiRegisterServiceProvider;
  }

  @Override
  public PhoneRegistration get() {
    // DoubleCheck.lazy calls apiRegisterServiceProvider at most once for the Lazy it returns and
    // then reuses that AuthApi.
    return proxyProvideRegisterUserPhoneNumberInteractor(module, clientProvider.get(), DoubleCheck.lazy(apiRegisterServiceProvider));
  }

  public static RegisterUserPhoneNumberInteractorFactory create(AppModule module,
      Provider<AppSession> clientProvider, Provider<AuthApi> apiRegisterServiceProvider) {
    return new RegisterUserPhoneNumberInteractorFactory(module, clientProvider, apiRegisterServiceProvider);
  }

  public static PhoneRegistration proxyProvideRegisterUserPhoneNumberInteractor(AppModule instance,
      AppSession client, Lazy<AuthApi> apiRegisterService) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideRegisterUserPhoneNumberInteractor(client, apiRegisterService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
