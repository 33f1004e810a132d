/*
 * Supplies NetworkFileRepository instances for dependency injection. Each get() call asks the held
 * FileNetworkDatastore provider for a datastore and builds a new repository around it; create() is
 * a static shorthand for the constructor.
 */
package com.welvevan.data.repositories;

import com.welvevan.data.repositories.datastore.FileNetworkDatastore;

public final class NetworkRepositoryFactory implements javax.inject.Provider {
    private final javax.inject.Provider<FileNetworkDatastore> networkStoreProvider;

    public NetworkRepositoryFactory(javax.inject.Provider<FileNetworkDatastore> networkStoreProvider) {
        this.networkStoreProvider = networkStoreProvider;
    }

    public static NetworkRepositoryFactory create(javax.inject.Provider<FileNetworkDatastore> networkStoreProvider) {
        return new NetworkRepositoryFactory(networkStoreProvider);
    }

    @Override
    public NetworkFileRepository get() {
        return new NetworkFileRepository(networkStoreProvider.get());
    }
}
