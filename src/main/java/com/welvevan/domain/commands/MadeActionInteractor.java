package com.welvevan.domain.commands;

import com.welvevan.data.models.MadeAction;
import com.welvevan.data.models.CommandModel;
import com.welvevan.data.models.ConversationCommand;
import com.welvevan.data.repositories.GamePromoRepository;
import com.welvevan.data.repositories.NotificationRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Reports that the user made an action (a deep link, a card step) by its name. Offline, the action
 * is stored as a command for the commands service to send later.
 */
public class MadeActionInteractor extends UseCase<Void, String> {

    private final GamePromoRepository pullingRepository;
    private final NotificationRepository commandRepository;

    public MadeActionInteractor(GamePromoRepository pullingRepository, NotificationRepository commandRepository) {
        this.pullingRepository = pullingRepository;
        this.commandRepository = commandRepository;
    }

    @Override
    public Observable<Void> execute(String actionName) {
        throw new UnsupportedOperationException("Use executeCompletable");
    }

    @Override
    public Completable executeCompletable(String actionName) {
        return pullingRepository.madeAction(new MadeAction(actionName))
                .onErrorResumeNext(err -> commandRepository
                        .save(new CommandModel(ConversationCommand.MADE_ACTION, actionName))
                        .ignoreElement());
    }
}
