package com.welvevan.domain.commands;

import com.welvevan.common.models.ToggleState;
import com.welvevan.data.models.CommandModel;
import com.welvevan.data.repositories.NotificationRepository;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Runs a stored toggle command whose object id holds an integer ToggleState id.
 */
public class SwitchVeniceInteractor extends UseCase<Void, CommandModel> {

    private final NotificationRepository commandRepository;
    private final UserRepository userRepository;

    public SwitchVeniceInteractor(
            NotificationRepository commandRepository,
            UserRepository userRepository) {
        this.commandRepository = commandRepository;
        this.userRepository = userRepository;
    }

    @Override
    public Observable<Void> execute(CommandModel command) {
        throw new UnsupportedOperationException("Use executeCompletable");
    }

    @Override
    public Completable executeCompletable(CommandModel command) {
        // Deferred so a NumberFormatException from a non-numeric id becomes an error of the
        // Completable, not a throw here.
        return Completable.defer(() -> {
            final ToggleState toggleState = ToggleState.findById(Integer.parseInt(command.getObjectId()));
            // The command is deleted once switchVenice emits its state; an error from it leaves
            // the command stored.
            return userRepository.switchVenice(toggleState)
                    .flatMapCompletable(state -> commandRepository.delete(command.getId()));
        });
    }

}
