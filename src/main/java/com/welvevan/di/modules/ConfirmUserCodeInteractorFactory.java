package com.welvevan.di.modules;

import app.api.AuthApi;
import com.welvevan.AppSession;
import com.welvevan.domain.auth.ConfirmUserCodeUseCase;

/**
 * Builds ConfirmUserCodeUseCase through AppModule; despite its name, clientProvider supplies the
 * AppSession, not a network client.
 */
public final class ConfirmUserCodeInteractorFactory implements javax.inject.Provider<ConfirmUserCodeUseCase> {
  private final AppModule module;

  private final javax.inject.Provider<AppSession> clientProvider;

  private final javax.inject.Provider<AuthApi> registerServiceProvider;

  public ConfirmUserCodeInteractorFactory(
      AppModule module,
      javax.inject.Provider<AppSession> clientProvider,
      javax.inject.Provider<AuthApi> registerServiceProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.registerServiceProvider = registerServiceProvider;
  }

  @Override
  public ConfirmUserCodeUseCase get() {
    // The session is taken now, but the AuthApi provider is wrapped by DoubleCheck.lazy into a dagger.Lazy and
    // passed on, so the use case gets the AuthApi through that wrapper when it needs it, not when
    // it is built.
    return proxyProvideConfirmUserCodeInteractor(module, clientProvider.get(), dagger.internal.DoubleCheck.lazy(registerServiceProvider));
  }

  public static ConfirmUserCodeInteractorFactory create(
      AppModule module,
      javax.inject.Provider<AppSession> clientProvider,
      javax.inject.Provider<AuthApi> registerServiceProvider) {
    return new ConfirmUserCodeInteractorFactory(module, clientProvider, registerServiceProvider);
  }

  /** Proxies {@link AppModule#provideConfirmUserCodeInteractor(AppSession, dagger.Lazy)}. */
  public static ConfirmUserCodeUseCase proxyProvideConfirmUserCodeInteractor(
      AppModule instance,
      AppSession appSession,
      dagger.Lazy<AuthApi> authServices) {
    // A null use case from AppModule is rejected with this message.
    return dagger.internal.Preconditions.checkNotNull(instance.provideConfirmUserCodeInteractor(appSession, authServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
