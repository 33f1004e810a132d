/*
 * Unbans the user that a command points at and then deletes that command, and offers this only as
 * a Completable. The unban runs first. The Completable returned by delete is subscribed only after
 * the unban completes. If the unban fails, the error goes to the subscriber and the delete
 * Completable is never subscribed.
 */
package com.welvevan.domain.commands;

import com.welvevan.data.models.CommandModel;
import com.welvevan.data.repositories.BanRepository;
import com.welvevan.data.repositories.NotificationRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Completable;

import io.reactivex.Observable;

public class UnbanAndDeleteCommand extends UseCase<Void, CommandModel> {

    private final NotificationRepository commandRepository;
    private final BanRepository bannedRepository;

    public UnbanAndDeleteCommand(
            NotificationRepository commandRepository,
            BanRepository bannedRepository
    ) {
        this.commandRepository = commandRepository;
        this.bannedRepository = bannedRepository;
    }

    @Override
    public Observable<Void> execute(CommandModel command) {
        // Only the Completable form is supported, so callers must use executeCompletable.
        throw new UnsupportedOperationException("Use executeCompletable");
    }

    @Override
    public Completable executeCompletable(CommandModel command) {
        // getObjectId identifies the user to unban and getId identifies the command to delete. The
        // NotificationRepository field handles the delete.
        return bannedRepository
                .unbanUser(command.getObjectId())
                .andThen(commandRepository.delete(command.getId()));
    }
}
