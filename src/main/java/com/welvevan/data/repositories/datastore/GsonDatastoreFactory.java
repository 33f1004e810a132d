package com.welvevan.data.repositories.datastore;

import com.google.gson.Gson;
import com.welvevan.AppSession;

import javax.inject.Provider;

/**
 * Despite its name, this factory builds ConversationDataStore, giving each one the current session
 * and Gson instance.
 */
public final class GsonDatastoreFactory implements Provider {

    private final Provider<AppSession> clientProvider;
    private final Provider<Gson> gsonProvider;

    public GsonDatastoreFactory(Provider<AppSession> clientProvider, Provider<Gson> gsonProvider) {

        this.clientProvider = clientProvider;
        this.gsonProvider = gsonProvider;
    }

    public static GsonDatastoreFactory create(Provider<AppSession> clientProvider,
                                              Provider<Gson> gsonProvider) {

        return new GsonDatastoreFactory(clientProvider, gsonProvider);
    }

    @Override
    public ConversationDataStore get() {

        return new ConversationDataStore(clientProvider.get(), gsonProvider.get());
    }
}
