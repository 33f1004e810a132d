/*
 * Provides RealmMessageDataStore instances for injection from an AppSession provider and a Gson
 * provider.
 */
package com.welvevan.data.repositories.datastore;

import com.google.gson.Gson;

import javax.inject.Provider;

import com.welvevan.AppSession;

/**
 * Each get() builds a new RealmMessageDataStore from the current session and Gson instance.
 */
public final class DiskMessageDatastoreFactory implements Provider<RealmMessageDataStore> {
    private final Provider<AppSession> clientProvider;
    private final Provider<Gson> gsonProvider;

    public DiskMessageDatastoreFactory(Provider<AppSession> provider, Provider<Gson> provider2) {
        this.clientProvider = provider;
        this.gsonProvider = provider2;
    }

    public static DiskMessageDatastoreFactory create(Provider<AppSession> provider, Provider<Gson> provider2) {
        return new DiskMessageDatastoreFactory(provider, provider2);
    }

    /**
     * Builds the store from values already in hand, without touching either provider.
     */
    public static RealmMessageDataStore newDiskMessageDatastore(AppSession appSession, Gson gson) {
        return new RealmMessageDataStore(appSession, gson);
    }

    @Override
    public RealmMessageDataStore get() {
        // Both providers are queried on each call, so whether stores share a session or Gson
        // depends on those providers' own bindings.
        return new RealmMessageDataStore(this.clientProvider.get(), this.gsonProvider.get());
    }
}
