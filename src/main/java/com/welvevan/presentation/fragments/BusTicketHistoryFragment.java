/*
 * Shows a paged list of bus tickets with pull-to-refresh and an empty placeholder, driven by a
 * presenter. onViewCreated sets up the paging adapter. Its load states go to the presenter and,
 * once the last page has loaded, decide whether the list is empty. Refreshing clears the list and
 * asks the presenter to reload. The presenter answers through submitData, which also stops the
 * spinner, and through onBusTransactionsListChanged for the placeholder.
 */
package com.welvevan.presentation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.paging.CombinedLoadStates;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.welvevan.R;
import com.welvevan.TypiApplication;
import com.welvevan.common.models.Ticket;
import com.welvevan.di.modules.BusTicketHistoryModule;
import com.welvevan.presentation.adapters.BusTicketAdapter;
import com.welvevan.presentation.presenters.BusTicketHistoryPresenter;
import com.welvevan.transcard.ui.activity.TicketQrActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import listeners.AdapterScrollListener;

import views.BusTicketHistoryView;

public class BusTicketHistoryFragment extends BaseFragment implements BusTicketHistoryView {

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.empty_view)
    LinearLayout emptyView;

    private BusTicketAdapter adapter;

    /**
     * Not assigned in this file; resolveDependencies passes the fragment to the data component's
     * inject call, and every listener below relies on it.
     */
    BusTicketHistoryPresenter presenter;

    public static BusTicketHistoryFragment newInstance() {
        return new BusTicketHistoryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bus_ticket_history, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new BusTicketAdapter(requireContext());
        adapter.setOnTicketClickListener(ticket -> presenter.onTicketClicked(ticket));
        // Every load state change goes to the presenter; null is returned because the listener is
        // a Kotlin function returning Unit.
        adapter.addLoadStateListener(loadState -> {
            presenter.listenLoadState(loadState);
            return null;
        });
        // Reports the empty state only when the combined load state says loading has finished and
        // no refresh is pending, so a list that is still loading is not shown as empty.
        adapter.addLoadStateListener(new Function1<CombinedLoadStates, Unit>() {
            @Override
            public Unit invoke(CombinedLoadStates loadStates) {
                if (loadStates.getAppend().getEndOfPaginationReached()
                        && refreshLayout != null && !refreshLayout.isRefreshing()) {
                    presenter.onTransactionsListChanged(adapter.getItemCount() < 1);
                }
                return null;
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new AdapterScrollListener(adapter));
        refreshLayout.setOnRefreshListener(() -> {
            // clear the shown tickets before loading them again
            adapter.submitData(getLifecycle(), PagingData.empty());
            presenter.reload();
        });
        // The spinner is turned on before the first load; while it stays on, the empty check above
        // is skipped, so the placeholder cannot show before submitData turns it off.
        refreshLayout.setRefreshing(true);
        presenter.reload();
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        TypiApplication.get(requireContext()).getDataComponent()
                .plus(new BusTicketHistoryModule(this))
                .inject(this);
    }

    @Override
    public void navigateToTicketQr(String ticketId) {
        startActivity(TicketQrActivity.Companion.newIntent(requireContext(), ticketId));
        requireActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    @Override
    public void showErrorMessage(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void submitData(PagingData<Ticket> pagingData) {
        // The paging data is tied to the fragment's lifecycle, so the adapter stops collecting it
        // when that lifecycle is destroyed.
        adapter.submitData(getLifecycle(), pagingData);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onBusTransactionsListChanged(boolean isEmpty) {
        // The empty view may already be unbound when the presenter answers, so a null field means
        // there is nothing to update.
        if (emptyView != null) {
            emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
    }
}
