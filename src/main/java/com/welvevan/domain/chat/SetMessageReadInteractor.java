package com.welvevan.domain.chat;

import com.welvevan.common.models.MessageStatus;
import com.welvevan.data.repositories.ConversationRepository;
import com.welvevan.data.repositories.MessageRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Marks a conversation as read; the input is the conversation id. Only the Completable path is
 * supported.
 */
public class SetMessageReadInteractor extends UseCase<Boolean, String> {

    private final MessageRepository messageRepository;
    private final ConversationRepository conversationRepository;

    SetMessageReadInteractor(
            MessageRepository messageRepository,
            ConversationRepository conversationRepository) {
        this.messageRepository = messageRepository;
        this.conversationRepository = conversationRepository;

    }

    @Override
    public Observable<Boolean> execute(String conversationId) {
        // Callers must use executeCompletable; this path always throws.
        throw new UnsupportedOperationException("Use executeCompletable");
    }

    @Override
    public Completable executeCompletable(final String conversationId) {
        // Deferred so the repository calls run on subscribe, not when the Completable is built.
        return Completable.defer(() -> {
            // Local statuses change only when the acknowledgement call returns true; the unread
            // counter is reset to 0 either way.
            if (messageRepository.sendAcknowledgementForLastMessage(conversationId, MessageStatus.READ)) {
                messageRepository.updateMessagesStatus(conversationId, MessageStatus.READ, false);
            }
            return conversationRepository.updateUnread(conversationId, 0);
        });
    }
}
