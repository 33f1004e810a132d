package com.welvevan.domain.chat;

import com.welvevan.common.models.MessageStatus;
import com.welvevan.common.models.ChatMessage;
import com.welvevan.common.models.ChatType;
import com.welvevan.data.models.MessageData;
import com.welvevan.data.repositories.MessageRepository;
import com.welvevan.domain.UseCase;

import java.util.UUID;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Puts a locally made message (the demo transfers' replies) into the chat as if it had arrived.
 */
public class ReceiveFakeMessageUseCase extends UseCase<Void, MessageData> {

    private final MessageRepository messageRepository;

    public ReceiveFakeMessageUseCase(MessageRepository messageRepository) {
        this.messageRepository = messageRepository;
    }

    @Override
    public Observable<Void> execute(MessageData data) {
        throw new UnsupportedOperationException("Use executeCompletable instead");
    }

    @Override
    public Completable executeCompletable(MessageData data) {
        return Completable.defer(() -> {
            ChatMessage chatMessage = new ChatMessage();
            chatMessage.setMessageId(UUID.randomUUID().toString());
            chatMessage.setText(data.getText());
            if (data.getChatType() == ChatType.GROUP) {
                chatMessage.setFromUserId(data.getFrom());
            } else {
                chatMessage.setFrom(data.getFrom());
            }
            chatMessage.setTo(data.getTo());
            chatMessage.setConversationId(data.getConversationId());
            chatMessage.setTimestamp(System.currentTimeMillis());
            chatMessage.setStatus(MessageStatus.SENT);
            chatMessage.setChatType(data.getChatType().getType());
            chatMessage.setMessageType(data.getMessageType().getType());
            chatMessage.setService(data.getService());
            return messageRepository.receiveMessage(chatMessage);
        });
    }
}
