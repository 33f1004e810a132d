/*
 * Supplies DatabaseStoreRepository instances for dependency injection. Each get() call asks the
 * held CommandQueueDatastore provider for a datastore and wraps it in a new repository, so whether
 * repositories share a datastore depends on that provider's scope.
 */
package com.welvevan.data.repositories;

import com.welvevan.data.repositories.datastore.CommandQueueDatastore;

public final class DatabaseRepositoryFactory implements javax.inject.Provider {
    private final javax.inject.Provider<CommandQueueDatastore> databaseStoreProvider;

    public DatabaseRepositoryFactory(javax.inject.Provider<CommandQueueDatastore> databaseStoreProvider) {
        this.databaseStoreProvider = databaseStoreProvider;
    }

    public static DatabaseRepositoryFactory create(javax.inject.Provider<CommandQueueDatastore> databaseStoreProvider) {
        return new DatabaseRepositoryFactory(databaseStoreProvider);
    }

    @Override
    public DatabaseStoreRepository get() {
        return new DatabaseStoreRepository(databaseStoreProvider.get());
    }
}
