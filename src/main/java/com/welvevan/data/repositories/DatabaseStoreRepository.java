/*
 * Adapts a CommandQueueDatastore to NotificationRepository. delete, deleteAllByType and
 * getCountByType hand the datastore's Rx result straight back. findAll and save pass each result
 * through a CommandModel constructor, so callers only ever see CommandModel values.
 */
package com.welvevan.data.repositories;

import com.welvevan.data.entities.SyncCommand;
import com.welvevan.data.models.CommandModel;
import com.welvevan.data.models.ConversationCommand;
import com.welvevan.data.repositories.datastore.CommandQueueDatastore;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class DatabaseStoreRepository implements NotificationRepository {

    private final CommandQueueDatastore databaseStore;

    public DatabaseStoreRepository(CommandQueueDatastore databaseStore) {
        this.databaseStore = databaseStore;
    }

    @Override
    public Completable delete(String id) {
        return databaseStore.delete(id);
    }

    @Override
    public Completable deleteAllByType(ConversationCommand type) {
        return databaseStore.deleteAllByType(type);
    }

    @Override
    public Single<List<CommandModel>> findAll() {
        return databaseStore.findAll()
                .map(commands -> {
                    // Builds a fresh list in the store's order, one CommandModel per SyncCommand.
                    // An empty result from the store becomes an empty list, not an error.
                    List<CommandModel> models = new ArrayList<>();
                    for (SyncCommand command : commands) {
                        models.add(new CommandModel(command));
                    }
                    return models;
                });
    }

    @Override
    public Single<Long> getCountByType(ConversationCommand type) {
        return databaseStore.getCountByType(type);
    }

    @Override
    public Single<CommandModel> save(CommandModel command) {
        // Whatever the datastore's save emits is wrapped in a new CommandModel. The caller gets
        // that value back, not the object it passed in.
        return databaseStore.save(command)
                .map(CommandModel::new);
    }
}
