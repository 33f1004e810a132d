/*
 * Reactive contract for stored command models: list all, save one, delete by id, and count or
 * bulk-delete those of a given ConversationCommand type.
 */
package com.welvevan.data.repositories;

import com.welvevan.data.models.CommandModel;
import com.welvevan.data.models.ConversationCommand;

import java.util.List;

public interface NotificationRepository {

    io.reactivex.Single<List<CommandModel>> findAll();
    io.reactivex.Single<CommandModel> save(CommandModel commandModel);
    io.reactivex.Completable delete(String commandId);
    io.reactivex.Single<Long> getCountByType(ConversationCommand command);
    io.reactivex.Completable deleteAllByType(ConversationCommand command);
}
