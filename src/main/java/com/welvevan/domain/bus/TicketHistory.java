/*
 * Fetches one page of ticket history from the repository, using the offset and limit held in the
 * nested params object. Only executeSingle works; execute throws.
 */
package com.welvevan.domain.bus;

import com.welvevan.common.models.Ticket;
import com.welvevan.data.repositories.TicketHistoryRepository;
import com.welvevan.domain.UseCase;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

public class TicketHistory extends UseCase<List<Ticket>, TicketHistory.TicketHistoryParams> {

    private final TicketHistoryRepository busRepository;

    public TicketHistory(TicketHistoryRepository busRepository) {
        this.busRepository = busRepository;
    }

    @Override
    public Observable<List<Ticket>> execute(TicketHistoryParams parameter) {
        throw new UnsupportedOperationException("Use executeSingle");
    }

    @Override
    public Single<List<Ticket>> executeSingle(TicketHistoryParams params) {
        // Offset and limit are passed on without range checks. For example, offset 20 and limit 10
        // asks for the third page of ten.
        return busRepository.ticketHistory(params.offset, params.limit);
    }

    /**
     * Immutable paging values. The fields are package-private and are read only by executeSingle.
     */
    public static class TicketHistoryParams {
        final int offset;
        final int limit;

        public TicketHistoryParams(int offset, int limit) {
            this.offset = offset;
            this.limit = limit;
        }
    }
}
