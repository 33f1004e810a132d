/*
 * Flips the session's venice toggle. executeSingle reads the current state at subscription, asks
 * the server to switch to the opposite state, and returns the server's result. If that call fails,
 * the change is recorded through the command store and applied to the session and its provider,
 * and the new state is emitted instead of the error.
 */
package com.welvevan.domain.users;

import com.welvevan.AppSession;
import com.welvevan.common.models.ToggleState;
import com.welvevan.data.models.CommandModel;
import com.welvevan.data.models.ConversationCommand;
import com.welvevan.data.repositories.NotificationRepository;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public class SwitchVeniceUseCase extends UseCase<ToggleState, Void> {
    private final NotificationRepository commandRepository;
    private final UserRepository userRepository;
    private final AppSession client;

    public SwitchVeniceUseCase(AppSession client, UserRepository userRepository, NotificationRepository commandRepository) {
        this.client = client;
        this.userRepository = userRepository;
        this.commandRepository = commandRepository;
    }

    /**
     * If any SWITCH_VENICE commands are already stored, they are all deleted and nothing new is
     * saved, so two switches while the server call fails cancel out; with none stored, one command
     * is saved carrying the new state's getState() value as a string.
     */
    private Completable saveSwitchVeniceCommand(ToggleState veniceState) {
        return commandRepository.getCountByType(ConversationCommand.SWITCH_VENICE)
                .flatMapCompletable(countCmds -> {
                    if (countCmds > 0) {
                        return commandRepository.deleteAllByType(ConversationCommand.SWITCH_VENICE);
                    }
                    return commandRepository.save(new CommandModel(ConversationCommand.SWITCH_VENICE, String.valueOf(veniceState.getState()))).flatMapCompletable(cmd -> Completable.complete());
                });
    }

    private Single<ToggleState> switchVeniceLocal(ToggleState state) {
        // defer makes these session writes happen only on subscription, which andThen does after
        // the command step has completed.
        return Single.defer(() -> {
            client.getProvider().setUserVenice(state.getState());
            client.setVeniceState(state);
            return Single.just(state);
        });
    }

    @Override
    public Observable<ToggleState> execute(Void sth) {
        throw new UnsupportedOperationException("Not implemented: Use executeSingle instead");
    }

    /**
     * Toggles the venice state on the server; if that fails, the switch is
     * queued as a command and applied locally.
     */
    @Override
    public Single<ToggleState> executeSingle(Void sth) {
        return Single.defer(() -> {
            // Only ON becomes OFF; every other state, OFF included, becomes ON.
            ToggleState toggleState = client.getVeniceState() == ToggleState.ON ? ToggleState.OFF : ToggleState.ON;
            // The session is changed here only on the fallback path; on success the value from
            // switchVenice is returned as is.
            return userRepository.switchVenice(toggleState)
                    .onErrorResumeNext(err -> saveSwitchVeniceCommand(toggleState)
                            .andThen(switchVeniceLocal(toggleState)));
        });
    }
}
