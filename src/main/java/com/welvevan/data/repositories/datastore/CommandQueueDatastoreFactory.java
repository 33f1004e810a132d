/*
 * Provides CommandQueueDatastore instances, building a new one on each get with the AppSession
 * that clientProvider returns at that moment rather than one captured when the factory was made.
 */
package com.welvevan.data.repositories.datastore;

import com.welvevan.AppSession;

import javax.inject.Provider;

public final class CommandQueueDatastoreFactory implements Provider {

    private final Provider<AppSession> clientProvider;

    public CommandQueueDatastoreFactory(Provider<AppSession> clientProvider) {

        this.clientProvider = clientProvider;
    }

    public static CommandQueueDatastoreFactory create(Provider<AppSession> clientProvider) {

        return new CommandQueueDatastoreFactory(clientProvider);
    }

    @Override
    public CommandQueueDatastore get() {

        return new CommandQueueDatastore(clientProvider.get());
    }
}
