/*
 * Supplies the bus ticket history screen with paged data: reload builds an RxJava paging stream
 * over TicketHistoryPagingSource and pushes every PagingData emission to the view, while
 * listenLoadState turns a failed refresh into an on-screen message. A ticket tap first initializes
 * the shared ApiClient with the session's access token and no second token, then opens that
 * ticket's QR screen.
 */
package com.welvevan.presentation.presenters;

import android.content.Context;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;

import errors.ApiException;

import com.welvevan.AppSession;
import com.welvevan.R;
import com.welvevan.common.models.Ticket;
import com.welvevan.domain.bus.TicketHistory;
import com.welvevan.utils.ErrorMessages;

import app.network.ApiClient;

import com.welvevan.presentation.paging.TicketHistoryPagingSource;
import androidx.paging.rxjava2.PagingRx;

import views.BusTicketHistoryView;

import io.reactivex.disposables.Disposable;

public class BusTicketHistoryPresenter extends BasePresenter<BusTicketHistoryView> {

    private final AppSession client;
    private final Context context;
    private final TicketHistory getTransactionHistoryInteractor;
    /**
     * Page size handed to PagingConfig, so each page request asks for 10 tickets.
     */
    private static final int LIMIT = 10;
    /**
     * Current pager subscription; null until the first reload, and replaced on each later one.
     */
    private Disposable pagingDisposable;

    public BusTicketHistoryPresenter(BusTicketHistoryView view, Context context, AppSession client, TicketHistory getTransactionHistoryInteractor) {
        super(view);
        this.context = context;
        this.client = client;
        this.getTransactionHistoryInteractor = getTransactionHistoryInteractor;
    }

    public void listenLoadState(CombinedLoadStates loadStates) {

        // Only the refresh state is inspected, so errors while appending or prepending pages show
        // nothing here; an ApiException gets its mapped text and any other error gets the
        // no-internet string.
        if (loadStates.getRefresh() instanceof LoadState.Error) {
            Throwable throwable = ((LoadState.Error) loadStates.getRefresh()).getError();
            if (throwable instanceof ApiException) {
                view.showErrorMessage(ErrorMessages.getErrorMessage((ApiException) throwable));
            } else {
                view.showErrorMessage(context.getString(R.string.internet_is_not_available));
            }
        }
    }

    public void onTicketClicked(Ticket ticket) {
        ApiClient.Companion.getInstance().initialize(client.getAccessToken(), null);
        view.navigateToTicketQr(ticket.getTicketId());
    }

    public void onTransactionsListChanged(boolean isEmpty) {
        getView().onBusTransactionsListChanged(isEmpty);
    }

    public void reload() {

        // Each call makes a new Pager whose paging source reads pages of LIMIT tickets, disposes
        // the previous pager subscription, and adds the new one to the presenter's disposables.
        if (pagingDisposable != null) {
            pagingDisposable.dispose();
        }
        // The factory lambda builds a new paging source whenever the Pager asks for one, such as
        // after an invalidation, and every source shares the same interactor.
        pagingDisposable = PagingRx.getFlowable(new Pager<>(new PagingConfig(LIMIT),
                () -> new TicketHistoryPagingSource(getTransactionHistoryInteractor))).subscribe(
                ticketPagingData -> view.submitData(ticketPagingData));
        addDisposables(pagingDisposable);

    }

}
