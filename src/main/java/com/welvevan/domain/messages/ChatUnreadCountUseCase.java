package com.welvevan.domain.messages;

import com.welvevan.AppSession;
import com.welvevan.data.repositories.MessageRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Unread count of ordinary chats: the stored count first, then every count the sync pushes.
 */
public class ChatUnreadCountUseCase extends UseCase<Integer, Void> {

    private final AppSession client;
    private final MessageRepository messageRepository;

    public ChatUnreadCountUseCase(AppSession client, MessageRepository messageRepository) {
        this.client = client;
        this.messageRepository = messageRepository;
    }

    @Override
    public Observable<Integer> execute(Void data) {
        return messageRepository.getChatUnreadCount().toObservable()
                .concatWith(client.getChatUnreadCountEvents());
    }

    @Override
    public Single<Integer> executeSingle(Void data) {
        return messageRepository.getChatUnreadCount();
    }
}
