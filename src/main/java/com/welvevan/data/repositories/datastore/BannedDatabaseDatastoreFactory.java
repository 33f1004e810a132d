package com.welvevan.data.repositories.datastore;

import com.welvevan.AppSession;

import javax.inject.Provider;

/**
 * Builds a new UserBanDatastore (the local side of the ban repository) on every get(), with the
 * session the provider returns at that moment.
 */
public final class BannedDatabaseDatastoreFactory implements Provider<UserBanDatastore> {

    private final Provider<AppSession> clientProvider;

    public BannedDatabaseDatastoreFactory(Provider<AppSession> clientProvider) {
        this.clientProvider = clientProvider;
    }

    public static BannedDatabaseDatastoreFactory create(Provider<AppSession> clientProvider) {
        return new BannedDatabaseDatastoreFactory(clientProvider);
    }

    @Override
    public UserBanDatastore get() {
        return new UserBanDatastore(clientProvider.get());
    }
}
