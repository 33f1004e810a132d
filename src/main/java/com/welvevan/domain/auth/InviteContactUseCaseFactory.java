package com.welvevan.domain.auth;

import com.welvevan.AppSession;
import com.welvevan.data.repositories.ContactRepository;
import com.welvevan.data.repositories.NotificationRepository;

import el.a_2;

public final class InviteContactUseCaseFactory implements a_2 {
  private final a_2<AppSession> clientProvider;

  private final a_2<ContactRepository> contactRepositoryProvider;

  private final a_2<NotificationRepository> commandRepositoryProvider;

  public InviteContactUseCaseFactory(
      a_2<AppSession> clientProvider,
      a_2<ContactRepository> contactRepositoryProvider,
      a_2<NotificationRepository> commandRepositoryProvider) {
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
      a_2<AppSession> clientProvider,
      a_2<ContactRepository> contactRepositoryProvider,
      a_2<NotificationRepository> commandRepositoryProvider) {
    return new InviteContactUseCaseFactory(
        clientProvider, contactRepositoryProvider, commandRepositoryProvider);
  }

  public static InviteContactUseCase newInviteContactInteractor(
      AppSession client,
      ContactRepository contactRepository,
      NotificationRepository commandRepository) {
    return new InviteContactUseCase(client, contactRepository, commandRepository);
  }
}
