/*
 * Dagger members injector that fills the service's package-private dependency fields. It holds one
 * Provider per field, passed in through the constructor or create(). injectMembers asks each
 * provider for an instance and assigns it with the matching static inject method, in a fixed order
 * from the session client to the generic file interactor. The static methods can also be called
 * alone to set a single field.
 */
package com.welvevan.domain.services.upload;

import interactors.PrepareAudioFileInteractor;
import interactors.PrepareFileInteractor;
import interactors.PrepareImageFileInteractor;
import interactors.PrepareVideoFileInteractor;
import interactors.PrepareVoiceFileInteractor;

import com.google.gson.Gson;
import com.welvevan.AppSession;
import com.welvevan.data.repositories.FileRepository;
import com.welvevan.data.repositories.MessageRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UploadFileServiceMembersInjector implements MembersInjector<UploadFileService> {

    /**
     * One provider per injected field of UploadFileService. Nothing is fetched until injectMembers
     * runs, so each injection gets whatever its provider returns at that moment.
     */
    private final Provider<AppSession> clientProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<FileRepository> fileRepositoryProvider;
    private final Provider<MessageRepository> messageRepositoryProvider;
    private final Provider<PrepareImageFileInteractor> prepareImageFileInteractorProvider;
    private final Provider<PrepareVideoFileInteractor> prepareVideoFileInteractorProvider;
    private final Provider<PrepareAudioFileInteractor> prepareAudioFileInteractorProvider;
    private final Provider<PrepareVoiceFileInteractor> prepareVoiceFileInteractorProvider;
    private final Provider<PrepareFileInteractor> prepareFileInteractorProvider;

    /**
     * Only stores the providers; no instance is requested until injectMembers runs.
     */
    public UploadFileServiceMembersInjector(
            Provider<AppSession> clientProvider,
            Provider<Gson> gsonProvider,
            Provider<FileRepository> fileRepositoryProvider,
            Provider<MessageRepository> messageRepositoryProvider,
            Provider<PrepareImageFileInteractor> prepareImageFileInteractorProvider,
            Provider<PrepareVideoFileInteractor> prepareVideoFileInteractorProvider,
            Provider<PrepareAudioFileInteractor> prepareAudioFileInteractorProvider,
            Provider<PrepareVoiceFileInteractor> prepareVoiceFileInteractorProvider,
            Provider<PrepareFileInteractor> prepareFileInteractorProvider) {

        this.clientProvider = clientProvider;
        this.gsonProvider = gsonProvider;
        this.fileRepositoryProvider = fileRepositoryProvider;
        this.messageRepositoryProvider = messageRepositoryProvider;
        this.prepareImageFileInteractorProvider = prepareImageFileInteractorProvider;
        this.prepareVideoFileInteractorProvider = prepareVideoFileInteractorProvider;
        this.prepareAudioFileInteractorProvider = prepareAudioFileInteractorProvider;
        this.prepareVoiceFileInteractorProvider = prepareVoiceFileInteractorProvider;
        this.prepareFileInteractorProvider = prepareFileInteractorProvider;
    }

    @Override
    public void injectMembers(UploadFileService instance) {
        injectClient(instance, clientProvider.get());
        injectGson(instance, gsonProvider.get());
        injectFileRepository(instance, fileRepositoryProvider.get());
        injectMessageRepository(instance, messageRepositoryProvider.get());
        injectPrepareImageFileInteractor(instance, prepareImageFileInteractorProvider.get());
        injectPrepareVideoFileInteractor(instance, prepareVideoFileInteractorProvider.get());
        injectPrepareAudioFileInteractor(instance, prepareAudioFileInteractorProvider.get());
        injectPrepareVoiceFileInteractor(instance, prepareVoiceFileInteractorProvider.get());
        injectPrepareFileInteractor(instance, prepareFileInteractorProvider.get());
    }

    /**
     * Static factory that builds the same injector as the constructor but returns it as the
     * MembersInjector interface.
     */
    public static MembersInjector<UploadFileService> create(
            Provider<AppSession> clientProvider,
            Provider<Gson> gsonProvider,
            Provider<FileRepository> fileRepositoryProvider,
            Provider<MessageRepository> messageRepositoryProvider,
            Provider<PrepareImageFileInteractor> prepareImageFileInteractorProvider,
            Provider<PrepareVideoFileInteractor> prepareVideoFileInteractorProvider,
            Provider<PrepareAudioFileInteractor> prepareAudioFileInteractorProvider,
            Provider<PrepareVoiceFileInteractor> prepareVoiceFileInteractorProvider,
            Provider<PrepareFileInteractor> prepareFileInteractorProvider) {
        return new UploadFileServiceMembersInjector(
                clientProvider,
                gsonProvider,
                fileRepositoryProvider,
                messageRepositoryProvider,
                prepareImageFileInteractorProvider,
                prepareVideoFileInteractorProvider,
                prepareAudioFileInteractorProvider,
                prepareVoiceFileInteractorProvider,
                prepareFileInteractorProvider);
    }

    /**
     * Assigns the field directly, which works because the field is package-private and this class
     * is in the same package. The session is later used for server time when a message is built.
     */
    public static void injectClient(UploadFileService instance, AppSession client) {
        instance.client = client;
    }

    /**
     * The service uses this Gson to parse upload replies and to map stored messages to view
     * models.
     */
    public static void injectGson(UploadFileService instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectFileRepository(UploadFileService instance, FileRepository fileRepository) {
        instance.fileRepository = fileRepository;
    }

    /**
     * Each FileUploadTask copies this repository in its constructor, so it must be injected before
     * any upload starts.
     */
    public static void injectMessageRepository(UploadFileService instance, MessageRepository messageRepository) {
        instance.messageRepository = messageRepository;
    }

    /**
     * This setter and the next four feed FileUploadTask.prepareFile, which picks one interactor by
     * attachment type.
     */
    public static void injectPrepareImageFileInteractor(UploadFileService instance, PrepareImageFileInteractor prepareImageFileInteractor) {
        instance.prepareImageFileInteractor = prepareImageFileInteractor;
    }

    public static void injectPrepareVideoFileInteractor(UploadFileService instance, PrepareVideoFileInteractor prepareVideoFileInteractor) {
        instance.prepareVideoFileInteractor = prepareVideoFileInteractor;
    }

    public static void injectPrepareAudioFileInteractor(UploadFileService instance, PrepareAudioFileInteractor prepareAudioFileInteractor) {
        instance.prepareAudioFileInteractor = prepareAudioFileInteractor;
    }

    public static void injectPrepareVoiceFileInteractor(UploadFileService instance, PrepareVoiceFileInteractor prepareVoiceFileInteractor) {
        instance.prepareVoiceFileInteractor = prepareVoiceFileInteractor;
    }

    public static void injectPrepareFileInteractor(UploadFileService instance, PrepareFileInteractor prepareFileInteractor) {
        instance.prepareFileInteractor = prepareFileInteractor;
    }
}
