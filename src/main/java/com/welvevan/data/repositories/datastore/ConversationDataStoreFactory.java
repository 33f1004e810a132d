/*
 * Dependency-injection factory for ConversationDataStore: the static create and the constructor
 * only store the two providers, and nothing is resolved until get runs, which calls each provider
 * once per datastore.
 */
package com.welvevan.data.repositories.datastore;

import com.google.gson.Gson;
import com.welvevan.AppSession;

import javax.inject.Provider;

/**
 * Builds a ConversationDataStore on every get, giving each one the current session and Gson
 * instance.
 */
public final class ConversationDataStoreFactory implements Provider {

    private final Provider<AppSession> clientProvider;
    private final Provider<Gson> gsonProvider;

    public ConversationDataStoreFactory(Provider<AppSession> clientProvider, Provider<Gson> gsonProvider) {

        this.clientProvider = clientProvider;
        this.gsonProvider = gsonProvider;
    }

    public static ConversationDataStoreFactory create(Provider<AppSession> clientProvider,
                                              Provider<Gson> gsonProvider) {

        return new ConversationDataStoreFactory(clientProvider, gsonProvider);
    }

    @Override
    public ConversationDataStore get() {

        // Nothing is cached here, so whether two datastores share a session or Gson depends only
        // on what the providers return.
        return new ConversationDataStore(clientProvider.get(), gsonProvider.get());
    }
}
