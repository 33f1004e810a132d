/*
 * Injection provider for CallHistoryRepositoryImpl that holds providers for the database and
 * network call datastores, and on every get() asks each for an instance and passes both to a new
 * repository.
 */
package com.welvevan.data.repositories;

import com.welvevan.data.repositories.datastore.CallDatastore;
import com.welvevan.data.repositories.datastore.CallHistoryDatastore;

public final class CallHistoryRepositoryFactory implements javax.inject.Provider<CallHistoryRepositoryImpl> {
    private final javax.inject.Provider<CallHistoryDatastore> databaseStoreProvider;
    private final javax.inject.Provider<CallDatastore> networkStoreProvider;

    public CallHistoryRepositoryFactory(javax.inject.Provider<CallHistoryDatastore> databaseStoreProvider, javax.inject.Provider<CallDatastore> networkStoreProvider) {
        this.databaseStoreProvider = databaseStoreProvider;
        this.networkStoreProvider = networkStoreProvider;
    }

    @Override
    public CallHistoryRepositoryImpl get() {
        // The database store goes first to match the constructor, and both providers are queried
        // again on each call, so their scoping decides whether repositories share datastores.
        return new CallHistoryRepositoryImpl(databaseStoreProvider.get(), networkStoreProvider.get());
    }

    /**
     * Static equivalent of the constructor; it stores the providers without calling them, so no
     * datastore is built until get() runs.
     */
    public static CallHistoryRepositoryFactory create(javax.inject.Provider<CallHistoryDatastore> databaseStoreProvider, javax.inject.Provider<CallDatastore> networkStoreProvider) {
        return new CallHistoryRepositoryFactory(databaseStoreProvider, networkStoreProvider);
    }
}
