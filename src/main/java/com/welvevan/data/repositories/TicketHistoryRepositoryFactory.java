package com.welvevan.data.repositories;

import com.welvevan.data.repositories.datastore.BusDatastore;

/**
 * Provider that creates a new repository on each get() call, resolving the datastore lazily
 * through its provider.
 */
public final class TicketHistoryRepositoryFactory implements el.a_2<TicketHistoryRepositoryImpl> {
    private final el.a_2<BusDatastore> networkDatastoreProvider;

    public TicketHistoryRepositoryFactory(el.a_2<BusDatastore> networkDatastoreProvider) {
        this.networkDatastoreProvider = networkDatastoreProvider;
    }

    @Override
    public TicketHistoryRepositoryImpl get() {
        return new TicketHistoryRepositoryImpl(networkDatastoreProvider.get());
    }

    public static TicketHistoryRepositoryFactory create(el.a_2<BusDatastore> networkDatastoreProvider) {
        return new TicketHistoryRepositoryFactory(networkDatastoreProvider);
    }
}
