/*
 * Fetches one page of ticket history from the bus service and turns each returned item into a
 * Ticket model. The service is reached through a Lazy, so it is first obtained when a call is
 * made.
 */
package com.welvevan.data.repositories.datastore;

import app.api.BusService;

import com.welvevan.common.models.PaymentType;
import com.welvevan.common.models.Ticket;
import com.welvevan.data.network.responses.GenericListResponse;

import java.util.List;

import dagger.Lazy;

import io.reactivex.Single;

public class BusDatastore {

    private final Lazy<BusService> busService;

    public BusDatastore(Lazy<BusService> busService) {
        this.busService = busService;
    }

    public Single<List<Ticket>> ticketHistory(int page, int size) {
        // The page's data list is flattened into single items, each is mapped, and toList gathers
        // them again, so the Single emits one list in the response's order. Each item's ticket
        // data must be non-null, because seven fields are read from it. The numeric payment type
        // is looked up through PaymentType.findById.
        return busService.get().ticketHistory(page, size).flatMapIterable(GenericListResponse::getData)
                .map(ticket -> new Ticket(
                        ticket.getId(),
                        ticket.getTicketId(),
                        PaymentType.findById(ticket.getPaymentType()),
                        ticket.getDate(),
                        ticket.getTicketData().getTicketNumber(),
                        ticket.getTicketData().getPaymentNumber(),
                        ticket.getTicketData().getTransportNumber(),
                        ticket.getTicketData().getQrCode(),
                        ticket.getTicketData().getAmount(),
                        ticket.getTicketData().getCompanyName(),
                        ticket.getTicketData().getBin()))
                .toList();
    }

}
