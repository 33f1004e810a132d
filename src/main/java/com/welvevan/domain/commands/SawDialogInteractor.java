package com.welvevan.domain.commands;

import com.welvevan.data.models.CommandModel;
import com.welvevan.data.repositories.GamePromoRepository;
import com.welvevan.data.repositories.NotificationRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Runs a stored saw-dialog command for the dialog in its object id.
 */
public class SawDialogInteractor extends UseCase<Void, CommandModel> {

    private final NotificationRepository commandRepository;
    private final GamePromoRepository pullingRepository;

    public SawDialogInteractor(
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
        // The command is deleted only after sawDialog completes; a failure leaves it stored.
        return pullingRepository
                .sawDialog(command.getObjectId())
                .andThen(commandRepository.delete(command.getId()));
    }

    /**
     * Sends the seen mark for a dialog shown on screen, keyed by its name; no stored command.
     */
    public Completable executeCompletable(String dialogName) {
        return pullingRepository.sawDialog(dialogName);
    }
}
