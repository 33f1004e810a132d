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

import el.a_2;

import ki.b_2;

/**
 * Dependency injector for UploadFileService; it fills the package-private fields directly, so
 * those fields must stay non-private.
 */
public final class UploadFileServiceMembersInjector implements b_2<UploadFileService> {

    private final a_2<AppSession> clientProvider;
    private final a_2<Gson> gsonProvider;
    private final a_2<FileRepository> fileRepositoryProvider;
    private final a_2<MessageRepository> messageRepositoryProvider;
    private final a_2<PrepareImageFileInteractor> prepareImageFileInteractorProvider;
    private final a_2<PrepareVideoFileInteractor> prepareVideoFileInteractorProvider;
    private final a_2<PrepareAudioFileInteractor> prepareAudioFileInteractorProvider;
    private final a_2<PrepareVoiceFileInteractor> prepareVoiceFileInteractorProvider;
    private final a_2<PrepareFileInteractor> prepareFileInteractorProvider;

    public UploadFileServiceMembersInjector(
            a_2<AppSession> clientProvider,
            a_2<Gson> gsonProvider,
            a_2<FileRepository> fileRepositoryProvider,
            a_2<MessageRepository> messageRepositoryProvider,
            a_2<PrepareImageFileInteractor> prepareImageFileInteractorProvider,
            a_2<PrepareVideoFileInteractor> prepareVideoFileInteractorProvider,
            a_2<PrepareAudioFileInteractor> prepareAudioFileInteractorProvider,
            a_2<PrepareVoiceFileInteractor> prepareVoiceFileInteractorProvider,
            a_2<PrepareFileInteractor> prepareFileInteractorProvider) {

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

    /**
     * Every provider is read on each call, so each injection gets whatever instance its provider
     * yields; the service must be injected before any task touches the interactors or
     * repositories.
     */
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
     * Factory used by the dependency graph; it only wraps the providers and resolves none of them
     * until injectMembers runs.
     */
    public static b_2<UploadFileService> create(
            a_2<AppSession> clientProvider,
            a_2<Gson> gsonProvider,
            a_2<FileRepository> fileRepositoryProvider,
            a_2<MessageRepository> messageRepositoryProvider,
            a_2<PrepareImageFileInteractor> prepareImageFileInteractorProvider,
            a_2<PrepareVideoFileInteractor> prepareVideoFileInteractorProvider,
            a_2<PrepareAudioFileInteractor> prepareAudioFileInteractorProvider,
            a_2<PrepareVoiceFileInteractor> prepareVoiceFileInteractorProvider,
            a_2<PrepareFileInteractor> prepareFileInteractorProvider) {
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

    public static void injectClient(UploadFileService instance, AppSession client) {
        instance.client = client;
    }

    public static void injectGson(UploadFileService instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectFileRepository(UploadFileService instance, FileRepository fileRepository) {
        instance.fileRepository = fileRepository;
    }

    public static void injectMessageRepository(UploadFileService instance, MessageRepository messageRepository) {
        instance.messageRepository = messageRepository;
    }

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
