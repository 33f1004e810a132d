package com.welvevan.domain.commands;

import com.welvevan.data.models.CommandModel;
import com.welvevan.data.repositories.NotificationRepository;
import com.welvevan.data.repositories.datastore.GroupChatNetworkDatastore;
import com.welvevan.domain.UseCase;
import errors.ApiException;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Runs a stored leave-and-delete command for the group in its object id.
 */
public class LeaveAndDeleteGroupInteractor extends UseCase<Void, CommandModel> {

    private final NotificationRepository commandRepository;
    private final GroupChatNetworkDatastore conversationNetworkDatastore;

    public LeaveAndDeleteGroupInteractor(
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
        // A response that is not ok becomes an ApiException, so the command is deleted only after
        // a confirmed leave.
        return conversationNetworkDatastore.leaveAndDeleteGroup(command.getObjectId())
                .flatMapCompletable(response -> {
                    if (response.isOk())
                        return Completable.complete();
                    else
                        return Completable.error(new ApiException(response));
                })
                .andThen(commandRepository.delete(command.getId()));
    }

}
