package com.welvevan.presentation.paging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import com.welvevan.data.models.VenusTransaction;
import com.welvevan.domain.processing.ProcessingHistoryInteractor;

import java.util.List;

import io.reactivex.schedulers.Schedulers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Pages the processing history by offset: each load asks for the next slice and stops when the
 * server returns a short page.
 */
public class TransactionHistoryPagingSource extends PagingSource<Integer, VenusTransaction> {

    private final ProcessingHistoryInteractor getTransactionHistoryInteractor;
    private final boolean cashback;

    public TransactionHistoryPagingSource(ProcessingHistoryInteractor getTransactionHistoryInteractor, boolean cashback) {
        this.getTransactionHistoryInteractor = getTransactionHistoryInteractor;
        this.cashback = cashback;
    }

    @Nullable
    @Override
    public Integer getRefreshKey(@NonNull PagingState<Integer, VenusTransaction> state) {
        return null;
    }

    /**
     * The request runs on the io scheduler; the coroutine is resumed through its dispatcher with
     * the page, or with an error result that the adapter reports as the load state.
     */
    @Nullable
    @Override
    public Object load(@NonNull LoadParams<Integer> params, @NonNull Continuation<? super LoadResult<Integer, VenusTransaction>> continuation) {
        final int offset = params.getKey() != null ? params.getKey() : 0;
        final int limit = params.getLoadSize();
        final Continuation<? super LoadResult<Integer, VenusTransaction>> resume = IntrinsicsKt.intercepted(continuation);
        getTransactionHistoryInteractor
                .executeSingle(new ProcessingHistoryInteractor.HistoryPage(limit, offset, cashback))
                .subscribeOn(Schedulers.io())
                .subscribe(
                        transactions -> resume.resumeWith(toPage(transactions, offset, limit)),
                        error -> resume.resumeWith(new LoadResult.Error<Integer, VenusTransaction>(error)));
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    private static LoadResult.Page<Integer, VenusTransaction> toPage(List<VenusTransaction> transactions, int offset, int limit) {
        Integer prevKey = offset == 0 ? null : Math.max(0, offset - limit);
        Integer nextKey = transactions.size() < limit ? null : offset + transactions.size();
        return new LoadResult.Page<>(transactions, prevKey, nextKey);
    }
}
