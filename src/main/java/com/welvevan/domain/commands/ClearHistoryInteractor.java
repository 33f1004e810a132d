package com.welvevan.domain.commands;

import com.welvevan.data.models.CommandModel;
import com.welvevan.data.repositories.NotificationRepository;
import com.welvevan.data.repositories.datastore.GroupChatNetworkDatastore;
import com.welvevan.domain.UseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Runs a stored clear-history command for the conversation in its object id, up to its object
 * timestamp.
 */
public class ClearHistoryInteractor extends UseCase<Void, CommandModel> {

    private final NotificationRepository commandRepository;
    private final GroupChatNetworkDatastore conversationNetworkDatastore;

    public ClearHistoryInteractor(
            NotificationRepository commandRepository,
            GroupChatNetworkDatastore conversationNetworkDatastore) {
        this.commandRepository = commandRepository;
        this.conversationNetworkDatastore = conversationNetworkDatastore;
    }

    @Override
    public Observable<Void> execute(CommandModel command) {
        throw new UnsupportedOperationException("Use executeCompletable");
    }

    @Override
    public Completable executeCompletable(CommandModel command) {
        // The command is deleted only after the network clear completes; a failure leaves it
        // stored for a later run.
        return conversationNetworkDatastore
                .clearConversationHistory(command.getObjectId(), command.getObjectTimestamp())
                .andThen(commandRepository.delete(command.getId()));
    }

}
