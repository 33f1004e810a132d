/*
 * Ticket-history repository that passes offset and count unchanged to BusDatastore.ticketHistory,
 * so paging rules and limits on those values are the datastore's.
 */
package com.welvevan.data.repositories;

import com.welvevan.common.models.Ticket;
import com.welvevan.data.repositories.datastore.BusDatastore;

import java.util.List;

public class TicketHistoryRepositoryImpl implements TicketHistoryRepository {

    private final BusDatastore networkDatastore;

    public TicketHistoryRepositoryImpl(BusDatastore networkDatastore) {
        this.networkDatastore = networkDatastore;
    }

    @Override
    public io.reactivex.Single<List<Ticket>> ticketHistory(int offset, int count) {
        return networkDatastore.ticketHistory(offset, count);
    }
}
