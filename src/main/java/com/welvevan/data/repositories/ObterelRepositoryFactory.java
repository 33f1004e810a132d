/*
 * Wires ObterelRepositoryImpl for dependency injection from two providers, one for the obterel
 * database datastore and one for the network datastore. The static create stores providers without
 * calling them, and newObterelRepositoryImpl skips providers for callers already holding both
 * instances. Together they let code outside this package obtain a repository even though the
 * repository constructor is package-private.
 */
package com.welvevan.data.repositories;

import com.welvevan.data.repositories.datastore.ObterelDatastore;
import com.welvevan.data.repositories.datastore.ObterelNetworkDatastore;

/**
 * Provider that builds a new obterel repository on each get() call.
 */
public final class ObterelRepositoryFactory implements javax.inject.Provider<ObterelRepositoryImpl> {
    private final javax.inject.Provider<ObterelDatastore> obterelDatabaseDatastoreProvider;
    private final javax.inject.Provider<ObterelNetworkDatastore> obterelNetworkDatastoreProvider;

    public ObterelRepositoryFactory(javax.inject.Provider<ObterelDatastore> obterelDatabaseDatastoreProvider, javax.inject.Provider<ObterelNetworkDatastore> obterelNetworkDatastoreProvider) {
        this.obterelDatabaseDatastoreProvider = obterelDatabaseDatastoreProvider;
        this.obterelNetworkDatastoreProvider = obterelNetworkDatastoreProvider;
    }

    @Override
    public ObterelRepositoryImpl get() {
        // Both providers are asked again on each call, so their scoping decides whether
        // repositories share datastores; the database store is passed first to match the
        // constructor.
        return new ObterelRepositoryImpl(obterelDatabaseDatastoreProvider.get(), obterelNetworkDatastoreProvider.get());
    }

    public static ObterelRepositoryFactory create(javax.inject.Provider<ObterelDatastore> obterelDatabaseDatastoreProvider, javax.inject.Provider<ObterelNetworkDatastore> obterelNetworkDatastoreProvider) {
        return new ObterelRepositoryFactory(obterelDatabaseDatastoreProvider, obterelNetworkDatastoreProvider);
    }

    public static ObterelRepositoryImpl newObterelRepositoryImpl(ObterelDatastore obterelDatabaseDatastore, ObterelNetworkDatastore obterelNetworkDatastore) {
        return new ObterelRepositoryImpl(obterelDatabaseDatastore, obterelNetworkDatastore);
    }
}
