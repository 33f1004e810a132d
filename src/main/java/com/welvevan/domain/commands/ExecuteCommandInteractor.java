package com.welvevan.domain.commands;

import com.welvevan.data.repositories.NotificationRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Reads every stored command and hands each one to the interactor for its type.
 */
public class ExecuteCommandInteractor extends UseCase<Void, Void> {

    /**
     * Each handler deletes its own command on success, so failed commands stay stored and are
     * picked up on the next run.
     */
    private final NotificationRepository commandRepository;
    private final DeleteChatInteractor executeDeleteChatInteractor;
    private final ClearHistoryInteractor executeClearHistoryInteractor;
    private final LeaveGroupInteractor executeLeaveGroupInteractor;
    private final LeaveAndDeleteGroupInteractor executeLeaveAndDeleteConversationInteractor;
    private final BanUserInteractor executeBanUserInteractor;
    private final UnbanAndDeleteCommand executeUnbanUserInteractor;
    private final InviteInteractor executeInviteInteractor;
    private final SwitchVeniceInteractor executeSwitchVeniceInteractor;
    private final SawDialogInteractor executeSawDialogInteractor;
    private final DoNotShowDialogInteractor executeDoNotShowDialogInteractor;
    private final ExecuteMadeActionInteractor executeMadeActionInteractor;
    private final ExecuteMadeActionNewInteractor executeMadeActionNewInteractor;

    public ExecuteCommandInteractor(NotificationRepository commandRepository,
                                    DeleteChatInteractor executeDeleteChatInteractor,
                                    ClearHistoryInteractor executeClearHistoryInteractor,
                                    LeaveGroupInteractor executeLeaveGroupInteractor,
                                    LeaveAndDeleteGroupInteractor executeLeaveAndDeleteConversationInteractor,
                                    BanUserInteractor executeBanUserInteractor,
                                    UnbanAndDeleteCommand executeUnbanUserInteractor,
                                    InviteInteractor executeInviteInteractor,
                                    SwitchVeniceInteractor executeSwitchVeniceInteractor,
                                    SawDialogInteractor executeSawDialogInteractor,
                                    DoNotShowDialogInteractor executeDoNotShowDialogInteractor,
                                    ExecuteMadeActionInteractor executeMadeActionInteractor,
                                    ExecuteMadeActionNewInteractor executeMadeActionNewInteractor) {
        this.commandRepository = commandRepository;
        this.executeDeleteChatInteractor = executeDeleteChatInteractor;
        this.executeClearHistoryInteractor = executeClearHistoryInteractor;
        this.executeLeaveGroupInteractor = executeLeaveGroupInteractor;
        this.executeLeaveAndDeleteConversationInteractor = executeLeaveAndDeleteConversationInteractor;
        this.executeBanUserInteractor = executeBanUserInteractor;
        this.executeUnbanUserInteractor = executeUnbanUserInteractor;
        this.executeInviteInteractor = executeInviteInteractor;
        this.executeSwitchVeniceInteractor = executeSwitchVeniceInteractor;
        this.executeSawDialogInteractor = executeSawDialogInteractor;
        this.executeDoNotShowDialogInteractor = executeDoNotShowDialogInteractor;
        this.executeMadeActionInteractor = executeMadeActionInteractor;
        this.executeMadeActionNewInteractor = executeMadeActionNewInteractor;
    }

    @Override
    public Observable<Void> execute(Void unused) {
        // Callers must use executeCompletable; this path always throws.
        throw new UnsupportedOperationException("Use executeCompletable");
    }

    @Override
    public Completable executeCompletable(Void unused) {
        // Each stored command is started on its own; its result and errors are ignored here.
        return commandRepository.findAll()
                .flatMapObservable(Observable::fromIterable)
                .flatMapCompletable(command -> {
                    // Each case subscribes on its own and returns at once, so the outer
                    // Completable completes without waiting for any handler. Handlers run
                    // concurrently, their errors are swallowed by the empty error callbacks, and
                    // the order in which commands finish is not defined.
                    switch (command.getCommandType()) {
                        case DELETE_CHAT:
                            executeDeleteChatInteractor.executeCompletable(command)
                                    .subscribe(() -> {
                                    }, e -> {
                                    });
                            break;
                        case CLEAR_HISTORY:
                            executeClearHistoryInteractor.executeCompletable(command)
                                    .subscribe(() -> {
                                    }, e -> {
                                    });
                            break;
                        case LEAVE_GROUP:
                            executeLeaveGroupInteractor.executeCompletable(command)
                                    .subscribe(() -> {
                                    }, e -> {
                                    });
                            break;
                        case LEAVE_AND_DELETE_GROUP:
                            executeLeaveAndDeleteConversationInteractor.executeCompletable(command)
                                    .subscribe(() -> {
                                    }, e -> {
                                    });
                            break;
                        case BAN_USER:
                            executeBanUserInteractor.executeCompletable(command)
                                    .subscribe(() -> {
                                    }, e -> {
                                    });
                            break;
                        case UNBAN_USER:
                            executeUnbanUserInteractor.executeCompletable(command)
                                    .subscribe(() -> {
                                    }, e -> {
                                    });
                            break;
                        case INVITE:
                            executeInviteInteractor.executeCompletable(command)
                                    .subscribe(() -> {
                                    }, e -> {
                                    });
                            break;
                        case SWITCH_VENICE:
                            executeSwitchVeniceInteractor.executeCompletable(command)
                                    .subscribe(() -> {
                                    }, e -> {
                                    });
                            break;
                        case SAW_DIALOG:
                            executeSawDialogInteractor.executeCompletable(command)
                                    .subscribe(() -> {
                                    }, e -> {
                                    });
                            break;
                        case DO_NOT_SHOW_DIALOG:
                            executeDoNotShowDialogInteractor.executeCompletable(command)
                                    .subscribe(() -> {
                                    }, e -> {
                                    });
                            break;
                        case MADE_ACTION:
                            executeMadeActionInteractor.executeCompletable(command)
                                    .subscribe(() -> {
                                    }, e -> {
                                    });
                            break;
                        case MADE_ACTION_NEW:
                            executeMadeActionNewInteractor.executeCompletable(command)
                                    .subscribe(() -> {
                                    }, e -> {
                                    });
                            break;
                        // Command types with no case are skipped and never deleted here, so they
                        // stay in storage across runs.
                        default:
                            break;
                    }
                    // Completes as soon as every handler has been started, not when they finish.
                    return Completable.complete();
                });
    }
}
