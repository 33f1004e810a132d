package com.welvevan.data.repositories;

import com.welvevan.data.repositories.datastore.CommandQueueDatastore;

/**
 * Builds a new DatabaseStoreRepository on every get(), pulling a CommandQueueDatastore from the
 * provider each time rather than caching one.
 */
public final class DatabaseRepositoryFactory implements el.a_2 {
    private final el.a_2<CommandQueueDatastore> databaseStoreProvider;

    public DatabaseRepositoryFactory(el.a_2<CommandQueueDatastore> databaseStoreProvider) {
        this.databaseStoreProvider = databaseStoreProvider;
    }

    public static DatabaseRepositoryFactory create(el.a_2<CommandQueueDatastore> databaseStoreProvider) {
        return new DatabaseRepositoryFactory(databaseStoreProvider);
    }

    @Override
    public DatabaseStoreRepository get() {
        return new DatabaseStoreRepository(databaseStoreProvider.get());
    }
}
