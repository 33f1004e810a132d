package com.welvevan.domain.commands;

import com.welvevan.data.models.CommandModel;
import com.welvevan.data.repositories.BanRepository;
import com.welvevan.data.repositories.NotificationRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Runs a stored ban command: bans the object id, then removes the command.
 */
public class BanUserInteractor extends UseCase<Void, CommandModel> {

    private final NotificationRepository commandRepository;
    private final BanRepository bannedRepository;

    public BanUserInteractor(
            NotificationRepository commandRepository,
            BanRepository bannedRepository) {
        this.commandRepository = commandRepository;
        this.bannedRepository = bannedRepository;
    }

    @Override
    public Observable<Void> execute(CommandModel command) {
        throw new UnsupportedOperationException("Use executeCompletable");
    }

    @Override
    public Completable executeCompletable(CommandModel command) {
        // The command is deleted only after the ban completes; if the ban fails the command stays
        // stored for a later run.
        return bannedRepository
                .banUser(command.getObjectId())
                .andThen(commandRepository.delete(command.getId()));
    }

}
