package com.welvevan.data.repositories.datastore;

import javax.inject.Provider;

import com.welvevan.AppSession;

/**
 * Builds a new ChatNetworkDatastore on every get(), pulling the session from the provider at that
 * moment.
 */
public final class ClientDatastoreFactory2 implements Provider<ChatNetworkDatastore> {
    private final Provider<AppSession> clientProvider;

    public ClientDatastoreFactory2(Provider<AppSession> provider) {
        this.clientProvider = provider;
    }

    public static ClientDatastoreFactory2 create(Provider<AppSession> provider) {
        return new ClientDatastoreFactory2(provider);
    }

    @Override
    public ChatNetworkDatastore get() {
        return new ChatNetworkDatastore(this.clientProvider.get());
    }
}
