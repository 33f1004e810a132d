/*
 * Feeds the paged transaction history into the view through the Paging RxJava adapter, and turns
 * refresh failures into error messages. The cashback flag is read each time the pager creates a
 * paging source, so a change made with setCashback applies from the next reload or invalidation.
 * listenLoadState checks only the refresh state, so append and prepend failures show no message
 * here.
 */
package com.welvevan.presentation.presenters;

import android.content.Context;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;

import com.welvevan.R;
import com.welvevan.domain.processing.ProcessingHistoryInteractor;
import com.welvevan.utils.ErrorMessages;

import errors.ApiException;
import io.reactivex.disposables.Disposable;

import com.welvevan.presentation.paging.TransactionHistoryPagingSource;
import androidx.paging.rxjava2.PagingRx;

import views.TransactionHistoryView;

public class TransactionHistoryPresenter extends BasePresenter<TransactionHistoryView> {

    /**
     * Page size passed to PagingConfig, so each load asks for 10 items.
     */
    private static final int LIMIT = 10;
    private final Context context;
    private final ProcessingHistoryInteractor getTransactionHistoryInteractor;
    private boolean cashback;
    private Disposable reloadDisposable;

    public TransactionHistoryPresenter(TransactionHistoryView view,
                                       Context context,
                                       ProcessingHistoryInteractor getTransactionHistoryInteractor) {
        super(view);
        this.context = context;
        this.getTransactionHistoryInteractor = getTransactionHistoryInteractor;
    }

    public void listenLoadState(androidx.paging.CombinedLoadStates loadState) {
        // Only refresh failures are reported. An ApiException gets its mapped message; any other
        // error shows the no-internet text.
        if (loadState.getRefresh() instanceof androidx.paging.LoadState.Error) {
            Throwable error = ((androidx.paging.LoadState.Error) loadState.getRefresh()).getError();
            if (error instanceof ApiException) {
                view.showErrorMessage(ErrorMessages.getErrorMessage(((ApiException) error)));
            } else {
                view.showErrorMessage(context.getString(R.string.internet_is_not_available));
            }
        }
    }

    public void onTransactionsListChanged(boolean empty) {
        getView().onTransactionsListChanged(empty);
    }

    /**
     * Pages of LIMIT (10) items are loaded; each call disposes the earlier paging stream and
     * starts a new one.
     */
    public void reload() {
        // Disposing the earlier stream stops its pages from reaching the view after a newer reload
        // has started.
        if (reloadDisposable != null) {
            reloadDisposable.dispose();
        }
        // The disposable is both stored for the next reload and handed to addDisposables. The
        // factory lambda builds a new paging source each time the pager asks for one, using the
        // current cashback value.
        addDisposables(reloadDisposable = PagingRx.getFlowable(
                        new Pager<>(
                                new PagingConfig(LIMIT),
                                () -> new TransactionHistoryPagingSource(this.getTransactionHistoryInteractor, cashback)
                        )
                )
                .subscribe(data -> view.submitData(data))
        );
    }

    public void setCashback(boolean cashback) {
        this.cashback = cashback;
    }
}
