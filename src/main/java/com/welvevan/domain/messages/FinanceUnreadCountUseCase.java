package com.welvevan.domain.messages;

import com.welvevan.data.repositories.MessageRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Stored unread count of the finance chats.
 */
public class FinanceUnreadCountUseCase extends UseCase<Integer, Void> {

    private final MessageRepository messageRepository;

    public FinanceUnreadCountUseCase(MessageRepository messageRepository) {
        this.messageRepository = messageRepository;
    }

    @Override
    public Observable<Integer> execute(Void data) {
        return messageRepository.getFinanceUnreadCount().toObservable();
    }

    @Override
    public Single<Integer> executeSingle(Void data) {
        return messageRepository.getFinanceUnreadCount();
    }
}
