package com.welvevan.presentation.paging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import com.welvevan.common.models.Ticket;
import com.welvevan.domain.bus.TicketHistory;

import java.util.List;

import io.reactivex.schedulers.Schedulers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Pages the bought bus tickets by offset: each load asks for the next slice and stops when the
 * server returns a short page.
 */
public class TicketHistoryPagingSource extends PagingSource<Integer, Ticket> {

    private final TicketHistory getTransactionHistoryInteractor;

    public TicketHistoryPagingSource(TicketHistory getTransactionHistoryInteractor) {
        this.getTransactionHistoryInteractor = getTransactionHistoryInteractor;
    }

    @Nullable
    @Override
    public Integer getRefreshKey(@NonNull PagingState<Integer, Ticket> state) {
        return null;
    }

    /**
     * The request runs on the io scheduler; the coroutine is resumed through its dispatcher with
     * the page, or with an error result that the adapter reports as the load state.
     */
    @Nullable
    @Override
    public Object load(@NonNull LoadParams<Integer> params, @NonNull Continuation<? super LoadResult<Integer, Ticket>> continuation) {
        final int offset = params.getKey() != null ? params.getKey() : 0;
        final int limit = params.getLoadSize();
        final Continuation<? super LoadResult<Integer, Ticket>> resume = IntrinsicsKt.intercepted(continuation);
        getTransactionHistoryInteractor
                .executeSingle(new TicketHistory.TicketHistoryParams(offset, limit))
                .subscribeOn(Schedulers.io())
                .subscribe(
                        tickets -> resume.resumeWith(toPage(tickets, offset, limit)),
                        error -> resume.resumeWith(new LoadResult.Error<Integer, Ticket>(error)));
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    private static LoadResult.Page<Integer, Ticket> toPage(List<Ticket> tickets, int offset, int limit) {
        Integer prevKey = offset == 0 ? null : Math.max(0, offset - limit);
        Integer nextKey = tickets.size() < limit ? null : offset + tickets.size();
        return new LoadResult.Page<>(tickets, prevKey, nextKey);
    }
}
