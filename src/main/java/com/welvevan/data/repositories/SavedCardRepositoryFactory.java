package com.welvevan.data.repositories;

import com.welvevan.data.repositories.datastore.SavedCardsDatastore;

/**
 * Provider that builds a fresh repository on every get() call. It does not cache the result.
 */
public final class SavedCardRepositoryFactory implements el.a_2<SavedCardRepositoryImpl> {
    private final el.a_2<SavedCardsDatastore> databaseDatastoreProvider;

    public SavedCardRepositoryFactory(el.a_2<SavedCardsDatastore> databaseDatastoreProvider) {
        this.databaseDatastoreProvider = databaseDatastoreProvider;
    }

    @Override
    public SavedCardRepositoryImpl get() {
        // The datastore is resolved from its provider at get() time, not when the factory is
        // constructed.
        return new SavedCardRepositoryImpl(databaseDatastoreProvider.get());
    }

    public static SavedCardRepositoryFactory create(el.a_2<SavedCardsDatastore> databaseDatastoreProvider) {
        return new SavedCardRepositoryFactory(databaseDatastoreProvider);
    }
}
