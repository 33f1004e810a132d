package com.welvevan.domain.messages;

import com.welvevan.common.models.ChatMessage;
import com.welvevan.data.repositories.MessageRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Stores an outgoing message and sends it.
 */
public class SendMessageUseCase extends UseCase<Void, ChatMessage> {

    private final MessageRepository messageRepository;

    public SendMessageUseCase(MessageRepository messageRepository) {
        this.messageRepository = messageRepository;
    }

    @Override
    public Observable<Void> execute(ChatMessage message) {
        throw new UnsupportedOperationException("Use executeCompletable instead");
    }

    @Override
    public Completable executeCompletable(ChatMessage message) {
        return messageRepository.sendMessage(message);
    }
}
