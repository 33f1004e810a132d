/*
 * Injection provider that builds a new SavedCardRepositoryImpl on each get(), taking one datastore
 * instance from the wrapped provider.
 */
package com.welvevan.data.repositories;

import com.welvevan.data.repositories.datastore.SavedCardsDatastore;

public final class SavedCardRepositoryFactory implements javax.inject.Provider<SavedCardRepositoryImpl> {
    private final javax.inject.Provider<SavedCardsDatastore> databaseDatastoreProvider;

    public SavedCardRepositoryFactory(javax.inject.Provider<SavedCardsDatastore> databaseDatastoreProvider) {
        this.databaseDatastoreProvider = databaseDatastoreProvider;
    }

    @Override
    public SavedCardRepositoryImpl get() {
        return new SavedCardRepositoryImpl(databaseDatastoreProvider.get());
    }

    /**
     * Stores the provider without calling it, so no datastore is created until get() runs.
     */
    public static SavedCardRepositoryFactory create(javax.inject.Provider<SavedCardsDatastore> databaseDatastoreProvider) {
        return new SavedCardRepositoryFactory(databaseDatastoreProvider);
    }
}
