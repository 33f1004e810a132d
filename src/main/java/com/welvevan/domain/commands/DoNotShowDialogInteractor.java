package com.welvevan.domain.commands;

import com.welvevan.data.models.CommandModel;
import com.welvevan.data.repositories.GamePromoRepository;
import com.welvevan.data.repositories.NotificationRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Runs a stored do-not-show-dialog command for the dialog in its object id.
 */
public class DoNotShowDialogInteractor extends UseCase<Void, CommandModel> {

    private final NotificationRepository commandRepository;
    private final GamePromoRepository pullingRepository;

    public DoNotShowDialogInteractor(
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
        // The command is deleted only after the repository call completes; a failure leaves it
        // stored.
        return pullingRepository
                .doNotShowDialog(command.getObjectId())
                .andThen(commandRepository.delete(command.getId()));
    }

    /**
     * Sends the do-not-show mark for a dialog shown on screen, keyed by its name; no stored command.
     */
    public Completable executeCompletable(String dialogName) {
        return pullingRepository.doNotShowDialog(dialogName);
    }
}
