/*
 * Dagger-style factory for InviteContactUseCase, whose constructor is package-private and can
 * therefore be called from this class in the same package. Every get() call asks each of the three
 * providers for a value and builds a new use case. create wraps a set of providers into a factory.
 */
package com.welvevan.domain.auth;

import com.welvevan.AppSession;
import com.welvevan.data.repositories.ContactRepository;
import com.welvevan.data.repositories.NotificationRepository;

import javax.inject.Provider;

public final class InviteContactUseCaseFactory implements Provider {
  private final Provider<AppSession> clientProvider;

  private final Provider<ContactRepository> contactRepositoryProvider;

  private final Provider<NotificationRepository> commandRepositoryProvider;

  public InviteContactUseCaseFactory(
      Provider<AppSession> clientProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<NotificationRepository> commandRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.commandRepositoryProvider = commandRepositoryProvider;
  }

  @Override
  public InviteContactUseCase get() {
    return new InviteContactUseCase(
        clientProvider.get(),
        contactRepositoryProvider.get(),
        commandRepositoryProvider.get());
  }

  public static InviteContactUseCaseFactory create(
      Provider<AppSession> clientProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<NotificationRepository> commandRepositoryProvider) {
    return new InviteContactUseCaseFactory(
        clientProvider, contactRepositoryProvider, commandRepositoryProvider);
  }

  /**
   * Builds the use case directly from ready instances, so a caller that already holds the session
   * and both repositories can skip the providers.
   */
  public static InviteContactUseCase newInviteContactInteractor(
      AppSession client,
      ContactRepository contactRepository,
      NotificationRepository commandRepository) {
    return new InviteContactUseCase(client, contactRepository, commandRepository);
  }
}
