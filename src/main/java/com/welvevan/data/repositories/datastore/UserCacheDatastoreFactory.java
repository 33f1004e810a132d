/*
 * Supplies UserCacheDatastore instances, whose constructor is package-private, either from an
 * injected AppSession provider through get or from a given session through newUserCacheDatastore;
 * each call builds a new object.
 */
package com.welvevan.data.repositories.datastore;

import com.welvevan.AppSession;

import javax.inject.Provider;

public final class UserCacheDatastoreFactory implements Provider {

    private final Provider<AppSession> clientProvider;

    public UserCacheDatastoreFactory(Provider<AppSession> clientProvider) {

        this.clientProvider = clientProvider;
    }

    public static UserCacheDatastoreFactory create(Provider<AppSession> clientProvider) {

        return new UserCacheDatastoreFactory(clientProvider);
    }

    public static UserCacheDatastore newUserCacheDatastore(AppSession client) {
        return new UserCacheDatastore(client);
    }

    @Override
    public UserCacheDatastore get() {

        return new UserCacheDatastore(clientProvider.get());
    }
}
