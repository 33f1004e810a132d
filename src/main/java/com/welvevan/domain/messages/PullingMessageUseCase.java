package com.welvevan.domain.messages;

import com.welvevan.AppSession;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.data.repositories.MessageRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Promo ("pulling") messages as they arrive; executeSingle gives the one kept since it arrived (the
 * provider's pulling message id, cleared once its dialog is shown), or nothing.
 */
public class PullingMessageUseCase extends UseCase<ChatMessageViewModel, Void> {

    private final AppSession client;
    private final MessageRepository messageRepository;

    public PullingMessageUseCase(AppSession client, MessageRepository messageRepository) {
        this.client = client;
        this.messageRepository = messageRepository;
    }

    @Override
    public Observable<ChatMessageViewModel> execute(Void data) {
        return client.getPullingMessageEvents();
    }

    @Override
    public Single<ChatMessageViewModel> executeSingle(Void data) {
        return messageRepository.getLocalMessageById(client.getProvider().getPullingMessageId());
    }
}
