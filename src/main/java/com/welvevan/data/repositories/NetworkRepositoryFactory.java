package com.welvevan.data.repositories;

import com.welvevan.data.repositories.datastore.FileNetworkDatastore;

/**
 * Builds a new NetworkFileRepository on every get(), pulling a FileNetworkDatastore from the
 * provider each time rather than caching one.
 */
public final class NetworkRepositoryFactory implements el.a_2 {
    private final el.a_2<FileNetworkDatastore> networkStoreProvider;

    public NetworkRepositoryFactory(el.a_2<FileNetworkDatastore> networkStoreProvider) {
        this.networkStoreProvider = networkStoreProvider;
    }

    public static NetworkRepositoryFactory create(el.a_2<FileNetworkDatastore> networkStoreProvider) {
        return new NetworkRepositoryFactory(networkStoreProvider);
    }

    @Override
    public NetworkFileRepository get() {
        return new NetworkFileRepository(networkStoreProvider.get());
    }
}
