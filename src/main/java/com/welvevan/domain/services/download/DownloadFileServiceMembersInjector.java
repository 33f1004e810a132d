package com.welvevan.domain.services.download;

import com.welvevan.data.repositories.MessageRepository;
import com.welvevan.data.repositories.FileRepository;

import interactors.MessageFileEventsInteractor;

import ki.b_2;

/**
 * Fills the repository and interactor fields of DownloadFileService. FileDownloadTask reads both
 * repositories from the service, so this must run before any download starts.
 */
public final class DownloadFileServiceMembersInjector implements b_2<DownloadFileService> {
  private final el.a_2<MessageRepository> messageRepositoryProvider;

  private final el.a_2<FileRepository> fileRepositoryProvider;

  private final el.a_2<MessageFileEventsInteractor> fileMessageEventsInteractorProvider;

  public DownloadFileServiceMembersInjector(
      el.a_2<MessageRepository> messageRepositoryProvider,
      el.a_2<FileRepository> fileRepositoryProvider,
      el.a_2<MessageFileEventsInteractor> fileMessageEventsInteractorProvider) {
    
    
    this.messageRepositoryProvider = messageRepositoryProvider;
    
    
    this.fileRepositoryProvider = fileRepositoryProvider;
    
    
    // The three providers are kept in constructor order; create and injectMembers use the same
    // order.
    this.fileMessageEventsInteractorProvider = fileMessageEventsInteractorProvider;
  }

  public static b_2<DownloadFileService> create(
      el.a_2<MessageRepository> messageRepositoryProvider,
      el.a_2<FileRepository> fileRepositoryProvider,
      el.a_2<MessageFileEventsInteractor> fileMessageEventsInteractorProvider) {
    return new DownloadFileServiceMembersInjector(
        messageRepositoryProvider, fileRepositoryProvider, fileMessageEventsInteractorProvider);
  }

  public static void injectFileMessageEventsInteractor(
      DownloadFileService instance,
      MessageFileEventsInteractor fileMessageEventsInteractor) {
    instance.fileMessageEventsInteractor = fileMessageEventsInteractor;
  }

  public static void injectFileRepository(
          DownloadFileService instance, FileRepository fileRepository) {
    instance.fileRepository = fileRepository;
  }

  public static void injectMessageRepository(
      DownloadFileService instance, MessageRepository messageRepository) {
    instance.messageRepository = messageRepository;
  }

  @Override
  public void injectMembers(DownloadFileService instance) {
    // onCreate subscribes to fileMessageEventsInteractor right after injection, so all three
    // fields must be set by then.
    injectMessageRepository(instance, messageRepositoryProvider.get());
    injectFileRepository(instance, fileRepositoryProvider.get());
    injectFileMessageEventsInteractor(instance, fileMessageEventsInteractorProvider.get());
  }
}
