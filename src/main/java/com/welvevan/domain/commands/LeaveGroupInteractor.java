package com.welvevan.domain.commands;

import com.welvevan.data.models.CommandModel;
import com.welvevan.data.repositories.ConversationRepository;
import com.welvevan.data.repositories.NotificationRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Runs a stored leave-group command for the group in its object id.
 */
public class LeaveGroupInteractor extends UseCase<Void, CommandModel> {

    private final NotificationRepository commandRepository;
    private final ConversationRepository conversationRepository;

    public LeaveGroupInteractor(
            NotificationRepository commandRepository,
            ConversationRepository conversationRepository) {
        this.commandRepository = commandRepository;
        this.conversationRepository = conversationRepository;
    }

    @Override
    public Observable<Void> execute(CommandModel command) {
        throw new UnsupportedOperationException("Use executeCompletable");
    }

    @Override
    public Completable executeCompletable(CommandModel command) {
        // The command is deleted only after leaveGroup completes; a failure leaves it stored for a
        // later run.
        return conversationRepository.leaveGroup(command.getObjectId())
                .andThen(commandRepository.delete(command.getId()));
    }

}
