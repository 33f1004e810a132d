/*
 * Dagger members injector for DownloadFileService that fills its two repositories and its
 * file-events interactor. injectMembers resolves each provider and passes the value to a static
 * inject method that writes the package-visible field directly. The service calls this through the
 * data component in onCreate, before it subscribes to the interactor.
 */
package com.welvevan.domain.services.download;

import com.welvevan.data.repositories.MessageRepository;
import com.welvevan.data.repositories.FileRepository;

import interactors.MessageFileEventsInteractor;

import dagger.MembersInjector;

public final class DownloadFileServiceMembersInjector implements MembersInjector<DownloadFileService> {
  private final javax.inject.Provider<MessageRepository> messageRepositoryProvider;

  private final javax.inject.Provider<FileRepository> fileRepositoryProvider;

  /**
   * Resolved into the interactor that onCreate calls execute(null) on, so it must be set before
   * that call.
   */
  private final javax.inject.Provider<MessageFileEventsInteractor> fileMessageEventsInteractorProvider;

  public DownloadFileServiceMembersInjector(
      javax.inject.Provider<MessageRepository> messageRepositoryProvider,
      javax.inject.Provider<FileRepository> fileRepositoryProvider,
      javax.inject.Provider<MessageFileEventsInteractor> fileMessageEventsInteractorProvider) {
    
    
    this.messageRepositoryProvider = messageRepositoryProvider;
    
    
    this.fileRepositoryProvider = fileRepositoryProvider;
    
    
    this.fileMessageEventsInteractorProvider = fileMessageEventsInteractorProvider;
  }

  public static MembersInjector<DownloadFileService> create(
      javax.inject.Provider<MessageRepository> messageRepositoryProvider,
      javax.inject.Provider<FileRepository> fileRepositoryProvider,
      javax.inject.Provider<MessageFileEventsInteractor> fileMessageEventsInteractorProvider) {
    return new DownloadFileServiceMembersInjector(
        messageRepositoryProvider, fileRepositoryProvider, fileMessageEventsInteractorProvider);
  }

  /**
   * Each static method assigns one field and can be called alone, for example to set a single
   * dependency directly.
   */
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

  /**
   * Both repositories are set here. FileDownloadTask copies them from the service in its
   * constructor, so injection must happen before any task is built.
   */
  @Override
  public void injectMembers(DownloadFileService instance) {
    injectMessageRepository(instance, messageRepositoryProvider.get());
    injectFileRepository(instance, fileRepositoryProvider.get());
    injectFileMessageEventsInteractor(instance, fileMessageEventsInteractorProvider.get());
  }
}
