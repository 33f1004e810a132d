package com.welvevan.domain.users;

import com.welvevan.AppSession;
import com.welvevan.common.models.ToggleState;
import com.welvevan.data.models.CommandModel;
import com.welvevan.data.models.ConversationCommand;
import com.welvevan.data.repositories.NotificationRepository;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.domain.UseCase;

import vj.b_2;
import vj.o_2;
import vj.u_2;

/**
 * Toggles the venice setting between ON and OFF, based on the state held in the session.
 */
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
     * Queues at most one pending switch: an existing queued switch is deleted instead of adding a
     * new one, since two toggles cancel out.
     */
    private b_2 saveSwitchVeniceCommand(ToggleState veniceState) {
        return commandRepository.getCountByType(ConversationCommand.SWITCH_VENICE)
                .l(countCmds -> {
                    if (countCmds > 0) {
                        return commandRepository.deleteAllByType(ConversationCommand.SWITCH_VENICE);
                    }
                    // The saved result is discarded and mapped to completion.
                    return commandRepository.save(new CommandModel(ConversationCommand.SWITCH_VENICE, String.valueOf(veniceState.getState()))).l(cmd -> b_2.h());
                });
    }

    private u_2<ToggleState> switchVeniceLocal(ToggleState state) {
        return u_2.e(() -> {
            client.getProvider().setUserVenice(state.getState());
            client.setVeniceState(state);
            // The local state is applied only after the queued-command step completes.
            return u_2.o(state);
        });
    }

    @Override
    public o_2<ToggleState> execute(Void sth) {
        throw new UnsupportedOperationException("Not implemented: Use executeSingle instead");
    }

    /**
     * Toggles the venice state on the server; if that fails, the switch is
     * queued as a command and applied locally.
     */
    @Override
    public u_2<ToggleState> executeSingle(Void sth) {
        return u_2.e(() -> {
            // Any state other than ON is treated as OFF, so the switch turns it ON.
            ToggleState toggleState = client.getVeniceState() == ToggleState.ON ? ToggleState.OFF : ToggleState.ON;
            return userRepository.switchVenice(toggleState)
                    .s(err -> saveSwitchVeniceCommand(toggleState)
                            .f(switchVeniceLocal(toggleState)));
        });
    }
}
