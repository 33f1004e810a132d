package com.welvevan.domain.commands;

import com.welvevan.data.models.MadeAction;
import com.welvevan.data.models.CommandModel;
import com.welvevan.data.repositories.GamePromoRepository;
import com.welvevan.data.repositories.NotificationRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Runs a stored action command, wrapping the object id in a MadeAction.
 */
public class ExecuteMadeActionInteractor extends UseCase<Void, CommandModel> {

    private final NotificationRepository commandRepository;
    private final GamePromoRepository pullingRepository;

    public ExecuteMadeActionInteractor(
            NotificationRepository commandRepository,
            GamePromoRepository pullingRepository) {
        this.commandRepository = commandRepository;
        this.pullingRepository = pullingRepository;
    }

    @Override
    public Observable<Void> execute(CommandModel command) {
        throw new UnsupportedOperationException("Use executeCompletable");
    }

    @Override
    public Completable executeCompletable(CommandModel command) {
        // The command is deleted only after madeAction completes; a failure leaves it stored.
        return pullingRepository
                .madeAction(new MadeAction(command.getObjectId()))
                .andThen(commandRepository.delete(command.getId()));
    }
}
