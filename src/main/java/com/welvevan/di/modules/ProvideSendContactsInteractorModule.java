/*
 * Creates a SendContactsPresenter by passing a SyncChangedContactsUseCase and a
 * ResendContactsUseCase, resolved from providers at get() time, to
 * SendContactServiceModule.provideSendContactsInteractor. That module pairs them with the
 * ContactSyncView it was built with and returns a new presenter, so every get() yields a separate
 * presenter bound to the same view. The static proxy does the same with use cases passed in
 * directly.
 */
package com.welvevan.di.modules;

import com.welvevan.domain.users.SendContactsPresenter;

import contacts.sync.ResendContactsUseCase;
import contacts.sync.SyncChangedContactsUseCase;

public final class ProvideSendContactsInteractorModule
    implements javax.inject.Provider {
  private final SendContactServiceModule module;

  /**
   * Supplies the SyncChangedContactsUseCase, the first argument to provideSendContactsInteractor.
   */
  private final javax.inject.Provider<SyncChangedContactsUseCase> sendContactsInteractorProvider;

  /**
   * Supplies the ResendContactsUseCase, which is passed second.
   */
  private final javax.inject.Provider<ResendContactsUseCase> resendContactsInteractorProvider;

  public ProvideSendContactsInteractorModule(
      SendContactServiceModule module,
      javax.inject.Provider<SyncChangedContactsUseCase> sendContactsInteractorProvider,
      javax.inject.Provider<ResendContactsUseCase> resendContactsInteractorProvider) {
    this.module = module;
    this.sendContactsInteractorProvider = sendContactsInteractorProvider;
    this.resendContactsInteractorProvider = resendContactsInteractorProvider;
  }

  @Override
  public SendContactsPresenter get() {
    // The providers are read in the module's argument order, the sync use case before the resend
    // one; the null check turns a null result into NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideSendContactsInteractor(
            sendContactsInteractorProvider.get(), resendContactsInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideSendContactsInteractorModule create(
      SendContactServiceModule module,
      javax.inject.Provider<SyncChangedContactsUseCase> sendContactsInteractorProvider,
      javax.inject.Provider<ResendContactsUseCase> resendContactsInteractorProvider) {
    return new ProvideSendContactsInteractorModule(
        module, sendContactsInteractorProvider, resendContactsInteractorProvider);
  }

  public static SendContactsPresenter proxyProvideSendContactsInteractor(
      SendContactServiceModule instance,
      SyncChangedContactsUseCase syncChangedContactsUseCase,
      ResendContactsUseCase resendContactsUseCase) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideSendContactsInteractor(
            syncChangedContactsUseCase, resendContactsUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
