/*
 * Supplies ChatNetworkDatastore objects for injection: every get() asks the AppSession provider
 * for a session and wraps it in a newly built datastore, so nothing is cached in this factory.
 */
package com.welvevan.data.repositories.datastore;

import javax.inject.Provider;

import com.welvevan.AppSession;

public final class ChatNetworkDatastoreFactory implements Provider<ChatNetworkDatastore> {
    private final Provider<AppSession> clientProvider;

    public ChatNetworkDatastoreFactory(Provider<AppSession> provider) {
        this.clientProvider = provider;
    }

    public static ChatNetworkDatastoreFactory create(Provider<AppSession> provider) {
        return new ChatNetworkDatastoreFactory(provider);
    }

    @Override
    public ChatNetworkDatastore get() {
        return new ChatNetworkDatastore(this.clientProvider.get());
    }
}
