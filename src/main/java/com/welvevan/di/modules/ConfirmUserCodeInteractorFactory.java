package com.welvevan.di.modules;

import app.api.AuthApi;
import com.welvevan.AppSession;
import com.welvevan.domain.auth.ConfirmUserCodeUseCase;

/**
 * Builds ConfirmUserCodeUseCase through AppModule; despite its name, clientProvider supplies the
 * AppSession, not a network client.
 */
public final class ConfirmUserCodeInteractorFactory implements el.a_2<ConfirmUserCodeUseCase> {
  private final AppModule module;

  private final el.a_2<AppSession> clientProvider;

  private final el.a_2<AuthApi> registerServiceProvider;

  public ConfirmUserCodeInteractorFactory(
      AppModule module,
      el.a_2<AppSession> clientProvider,
      el.a_2<AuthApi> registerServiceProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.registerServiceProvider = registerServiceProvider;
  }

  @Override
  public ConfirmUserCodeUseCase get() {
    // The session is taken now, but the AuthApi provider is wrapped by li.a_2.a into a ki.a_2 and
    // passed on, so the use case gets the AuthApi through that wrapper when it needs it, not when
    // it is built.
    return proxyProvideConfirmUserCodeInteractor(module, clientProvider.get(), li.a_2.a(registerServiceProvider));
  }

  public static ConfirmUserCodeInteractorFactory create(
      AppModule module,
      el.a_2<AppSession> clientProvider,
      el.a_2<AuthApi> registerServiceProvider) {
    return new ConfirmUserCodeInteractorFactory(module, clientProvider, registerServiceProvider);
  }

  /** Proxies {@link AppModule#provideConfirmUserCodeInteractor(AppSession, ki.a_2)}. */
  public static ConfirmUserCodeUseCase proxyProvideConfirmUserCodeInteractor(
      AppModule instance,
      AppSession appSession,
      ki.a_2<AuthApi> authServices) {
    // A null use case from AppModule is rejected with this message.
    return li.b_2.b(instance.provideConfirmUserCodeInteractor(appSession, authServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
