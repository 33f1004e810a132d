/*
 * Contract for fetching a page of tickets by offset and count.
 */
package com.welvevan.data.repositories;

import com.welvevan.common.models.Ticket;

import java.util.List;

public interface TicketHistoryRepository {
    io.reactivex.Single<List<Ticket>> ticketHistory(int offset, int count);
}
