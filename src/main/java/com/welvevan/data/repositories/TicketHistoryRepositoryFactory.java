/*
 * Injection provider that builds a TicketHistoryRepositoryImpl around one BusDatastore drawn from
 * the wrapped provider on each get().
 */
package com.welvevan.data.repositories;

import com.welvevan.data.repositories.datastore.BusDatastore;

public final class TicketHistoryRepositoryFactory implements javax.inject.Provider<TicketHistoryRepositoryImpl> {
    private final javax.inject.Provider<BusDatastore> networkDatastoreProvider;

    public TicketHistoryRepositoryFactory(javax.inject.Provider<BusDatastore> networkDatastoreProvider) {
        this.networkDatastoreProvider = networkDatastoreProvider;
    }

    @Override
    public TicketHistoryRepositoryImpl get() {
        return new TicketHistoryRepositoryImpl(networkDatastoreProvider.get());
    }

    /**
     * Static equivalent of the constructor; it leaves the provider uncalled until get().
     */
    public static TicketHistoryRepositoryFactory create(javax.inject.Provider<BusDatastore> networkDatastoreProvider) {
        return new TicketHistoryRepositoryFactory(networkDatastoreProvider);
    }
}
