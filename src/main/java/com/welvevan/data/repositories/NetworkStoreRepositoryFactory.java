/*
 * Provider that builds a new AppRepositoryImpl from a JwtDatastore on each get call, resolving the
 * datastore provider at that time.
 */
package com.welvevan.data.repositories;

import com.welvevan.data.repositories.datastore.JwtDatastore;

public final class NetworkStoreRepositoryFactory
        implements javax.inject.Provider<AppRepositoryImpl>
{

    private final javax.inject.Provider<JwtDatastore> networkStoreProvider;

    public NetworkStoreRepositoryFactory(javax.inject.Provider<JwtDatastore> networkStoreProvider)
    {
        this.networkStoreProvider = networkStoreProvider;
    }

    public static NetworkStoreRepositoryFactory create(javax.inject.Provider<JwtDatastore> networkStoreProvider)
    {
        return new NetworkStoreRepositoryFactory(networkStoreProvider);
    }

    @Override
    public AppRepositoryImpl get()
    {
        // With no static helper here, create followed by get is the only way to build through this
        // factory.
        return new AppRepositoryImpl(networkStoreProvider.get());
    }
}
