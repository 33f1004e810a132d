package com.welvevan.domain.commands;

import com.welvevan.data.models.CommandModel;
import com.welvevan.data.repositories.NotificationRepository;
import com.welvevan.data.repositories.datastore.GroupChatNetworkDatastore;
import com.welvevan.domain.UseCase;
import errors.ApiException;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Runs a stored delete-chat command for the conversation in its object id, using its object
 * timestamp.
 */
public class DeleteChatInteractor extends UseCase<Void, CommandModel> {

    private final NotificationRepository commandRepository;
    private final GroupChatNetworkDatastore conversationNetworkDatastore;

    public DeleteChatInteractor(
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
        // A response that is not ok is turned into an ApiException, so the command is deleted only
        // after a confirmed delete and otherwise stays stored for a later run.
        return conversationNetworkDatastore.deleteConversation(command.getObjectId(), command.getObjectTimestamp())
                .flatMapCompletable(response -> {
                    if (response.isOk())
                        return Completable.complete();
                    else
                        return Completable.error(new ApiException(response));
                })
                .andThen(commandRepository.delete(command.getId()));
    }

}
