package com.welvevan.data.repositories;

import com.welvevan.data.repositories.datastore.CallDatastore;
import com.welvevan.data.repositories.datastore.CallHistoryDatastore;

/**
 * Provider that creates a new call history repository each time get() is called.
 */
public final class CallHistoryRepositoryFactory implements el.a_2<CallHistoryRepositoryImpl> {
    private final el.a_2<CallHistoryDatastore> databaseStoreProvider;
    private final el.a_2<CallDatastore> networkStoreProvider;

    public CallHistoryRepositoryFactory(el.a_2<CallHistoryDatastore> databaseStoreProvider, el.a_2<CallDatastore> networkStoreProvider) {
        this.databaseStoreProvider = databaseStoreProvider;
        this.networkStoreProvider = networkStoreProvider;
    }

    @Override
    public CallHistoryRepositoryImpl get() {
        // Database store first, then network store, matching the constructor's parameter order.
        return new CallHistoryRepositoryImpl(databaseStoreProvider.get(), networkStoreProvider.get());
    }

    public static CallHistoryRepositoryFactory create(el.a_2<CallHistoryDatastore> databaseStoreProvider, el.a_2<CallDatastore> networkStoreProvider) {
        return new CallHistoryRepositoryFactory(databaseStoreProvider, networkStoreProvider);
    }
}
