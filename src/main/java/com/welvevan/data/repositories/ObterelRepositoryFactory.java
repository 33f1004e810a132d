package com.welvevan.data.repositories;

import com.welvevan.data.repositories.datastore.ObterelDatastore;
import com.welvevan.data.repositories.datastore.ObterelNetworkDatastore;

/**
 * Provider that builds a new obterel repository on each get() call.
 */
public final class ObterelRepositoryFactory implements el.a_2<ObterelRepositoryImpl> {
    private final el.a_2<ObterelDatastore> obterelDatabaseDatastoreProvider;
    private final el.a_2<ObterelNetworkDatastore> obterelNetworkDatastoreProvider;

    public ObterelRepositoryFactory(el.a_2<ObterelDatastore> obterelDatabaseDatastoreProvider, el.a_2<ObterelNetworkDatastore> obterelNetworkDatastoreProvider) {
        this.obterelDatabaseDatastoreProvider = obterelDatabaseDatastoreProvider;
        this.obterelNetworkDatastoreProvider = obterelNetworkDatastoreProvider;
    }

    @Override
    public ObterelRepositoryImpl get() {
        // The database datastore comes before the network datastore, the same order as in the
        // constructor.
        return new ObterelRepositoryImpl(obterelDatabaseDatastoreProvider.get(), obterelNetworkDatastoreProvider.get());
    }

    public static ObterelRepositoryFactory create(el.a_2<ObterelDatastore> obterelDatabaseDatastoreProvider, el.a_2<ObterelNetworkDatastore> obterelNetworkDatastoreProvider) {
        return new ObterelRepositoryFactory(obterelDatabaseDatastoreProvider, obterelNetworkDatastoreProvider);
    }

    /**
     * Static helper because the constructor is not public; the argument order matches create.
     */
    public static ObterelRepositoryImpl newObterelRepositoryImpl(ObterelDatastore obterelDatabaseDatastore, ObterelNetworkDatastore obterelNetworkDatastore) {
        return new ObterelRepositoryImpl(obterelDatabaseDatastore, obterelNetworkDatastore);
    }
}
