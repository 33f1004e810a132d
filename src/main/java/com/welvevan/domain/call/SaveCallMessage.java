/*
 * Saves a call log entry as a message through the message repository and returns a Completable.
 * execute throws, so callers must use executeCompletable.
 */
package com.welvevan.domain.call;

import com.welvevan.data.models.CallLogItem;
import com.welvevan.data.repositories.MessageRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;

public class SaveCallMessage extends UseCase<Void, CallLogItem> {

    private final MessageRepository messageRepository;

    public SaveCallMessage(MessageRepository messageRepository) {
        this.messageRepository = messageRepository;
    }

    @Override
    public Observable<Void> execute(CallLogItem parameter) {
        throw new UnsupportedOperationException("Use executeSingle instead");
    }

    @Override
    public Completable executeCompletable(CallLogItem parameter) {
        // The entry is passed as it is, and completion and errors come from the repository.
        return messageRepository.saveCallMessage(parameter);
    }
}
