package com.welvevan.domain.chat;

import com.welvevan.data.models.PushPayload;
import com.welvevan.data.repositories.MessageRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Fetches the message a push names from the server and stores it, so the chat shows it before
 * the realtime connection delivers it.
 */
public class SyncMessageUseCase extends UseCase<Void, PushPayload> {

    private final MessageRepository messageRepository;

    public SyncMessageUseCase(MessageRepository messageRepository) {
        this.messageRepository = messageRepository;
    }

    @Override
    public Observable<Void> execute(PushPayload payload) {
        return executeCompletable(payload).toObservable();
    }

    @Override
    public Completable executeCompletable(PushPayload payload) {
        return messageRepository.getAndSaveMessageById(payload.getSenderId(), payload.getMessageId());
    }
}
