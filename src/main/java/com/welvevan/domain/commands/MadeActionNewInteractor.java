package com.welvevan.domain.commands;

import com.google.gson.Gson;
import com.welvevan.data.models.MadeAction;
import com.welvevan.data.models.CommandModel;
import com.welvevan.data.models.ConversationCommand;
import com.welvevan.data.repositories.GamePromoRepository;
import com.welvevan.data.repositories.NotificationRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Reports a made action with where it was made from (tab, button). Offline, the action is stored
 * as a command holding its JSON, which ExecuteMadeActionNewInteractor sends later.
 */
public class MadeActionNewInteractor extends UseCase<Void, MadeAction> {

    private final GamePromoRepository pullingRepository;
    private final NotificationRepository commandRepository;

    public MadeActionNewInteractor(GamePromoRepository pullingRepository, NotificationRepository commandRepository) {
        this.pullingRepository = pullingRepository;
        this.commandRepository = commandRepository;
    }

    @Override
    public Observable<Void> execute(MadeAction action) {
        throw new UnsupportedOperationException("Use executeCompletable");
    }

    @Override
    public Completable executeCompletable(MadeAction action) {
        return pullingRepository.madeAction(action)
                .onErrorResumeNext(err -> commandRepository
                        .save(new CommandModel(ConversationCommand.MADE_ACTION_NEW, new Gson().toJson(action)))
                        .ignoreElement());
    }
}
