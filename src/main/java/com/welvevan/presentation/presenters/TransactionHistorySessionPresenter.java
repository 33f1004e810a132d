/*
 * Feeds a paged transaction history to the view and reports load failures, on top of the
 * session-end handling it inherits. reload builds a Pager with a page size of ten and streams each
 * PagingData to the view. Its sources read history through the interactor using the cashback flag.
 * setCashback only stores the flag, so a reload is needed before a source is built with the new
 * value.
 */
package com.welvevan.presentation.presenters;

import android.content.Context;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import com.welvevan.AppSession;
import com.welvevan.R;
import com.welvevan.TypiSession;
import com.welvevan.domain.processing.ProcessingHistoryInteractor;
import com.welvevan.utils.ErrorMessages;

import errors.ApiException;

import com.welvevan.presentation.paging.TransactionHistoryPagingSource;
import androidx.paging.rxjava2.PagingRx;
import io.reactivex.disposables.Disposable;

import views.TransactionHistorySessionView;

public class TransactionHistorySessionPresenter extends SessionPresenter<TransactionHistorySessionView> {

    private static final int LIMIT = 10;

    private final AppSession client;
    private final Context context;
    private final ProcessingHistoryInteractor getTransactionHistoryInteractor;
    private boolean cashback;
    private Disposable pagingDisposable;

    public TransactionHistorySessionPresenter(final TransactionHistorySessionView view,
                                       final Context context,
                                       final AppSession client,
                                       final TypiSession venusSession,
                                       final ProcessingHistoryInteractor getTransactionHistoryInteractor) {
        super(view, client, venusSession);
        this.context = context;
        this.client = client;
        this.getTransactionHistoryInteractor = getTransactionHistoryInteractor;
    }


    public void listenLoadState(CombinedLoadStates loadState) {
        // Only failures of the refresh load reach the user; append and prepend errors are not
        // reported here. An ApiException gets its mapped message, and any other error gets the
        // no-internet text.
        if (loadState.getRefresh() instanceof LoadState.Error) {
            Throwable throwable = ((LoadState.Error) loadState.getRefresh()).getError();
            if (throwable instanceof ApiException) {
                view.showErrorMessage(ErrorMessages.getErrorMessage((ApiException) throwable));
            }else {
                view.showErrorMessage(context.getString(R.string.internet_is_not_available));
            }
        }
    }

    public void onTransactionsListChanged(boolean isEmpty) {
        getView().onTransactionsListChanged(isEmpty);
    }

    public void reload() {
        // The previous stream is disposed first so that only one pager feeds the view. Its handle
        // stays in the base composite, where disposing it again does nothing.
        if (pagingDisposable != null) {
            pagingDisposable.dispose();
        }
        // The factory lambda runs for each new paging source and reads the cashback field at that
        // moment. After setCashback(true) and a reload, the new source gets true.
        pagingDisposable = PagingRx.getFlowable(
                new Pager<>(
                        new PagingConfig(LIMIT),
                        () -> new TransactionHistoryPagingSource(getTransactionHistoryInteractor, cashback)
                )).subscribe(pagingData -> view.submitData(pagingData));
        addDisposables(pagingDisposable);
    }

    public void setCashback(boolean cashback) {
        this.cashback = cashback;
        if (cashback) {
            // The cashback prompt shows only when cashback is being turned on and the session's
            // isCashbackUp is false.
            if (!client.isCashbackUp()) {
                view.showCashbackUp();
            }
        }

    }
}
