package com.welvevan.domain.commands;

import com.google.gson.Gson;
import com.welvevan.data.models.MadeAction;
import com.welvevan.data.models.CommandModel;
import com.welvevan.data.repositories.GamePromoRepository;
import com.welvevan.data.repositories.NotificationRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Like ExecuteMadeActionInteractor, but the object id holds a JSON MadeAction instead of a plain id.
 */
public class ExecuteMadeActionNewInteractor extends UseCase<Void, CommandModel> {

    private final NotificationRepository commandRepository;
    private final GamePromoRepository pullingRepository;

    public ExecuteMadeActionNewInteractor(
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
        // Deferred so that a Gson parse failure reaches the subscriber as an error instead of
        // being thrown from this method.
        return Completable.defer(() -> {
            // Malformed JSON fails the Completable and the command stays stored, so it fails again
            // on every run.
            final MadeAction buttonAction = new Gson().fromJson(command.getObjectId(), MadeAction.class);
            return pullingRepository
                    .madeAction(buttonAction)
                    .andThen(commandRepository.delete(command.getId()));
        });
    }
}
