/*
 * Shows the paged transaction list with pull-to-refresh and an empty state, and opens the details
 * dialog when an item is tapped. onViewCreated builds the adapter and registers two load-state
 * listeners, one forwarding every state to the presenter and one reporting emptiness. It then
 * turns the spinner on and starts the first reload. The presenter answers through submitData,
 * which hands the page stream to the adapter and stops the spinner, and through
 * onTransactionsListChanged and showErrorMessage. A boolean argument from newInstance reaches the
 * presenter through setCashback before that first reload.
 */
package com.welvevan.presentation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.welvevan.R;
import com.welvevan.TypiApplication;
import com.welvevan.data.models.VenusTransaction;
import com.welvevan.di.modules.TransactionHistoryFragmentModule;
import com.welvevan.presentation.adapters.TransactionAdapter;
import com.welvevan.presentation.presenters.TransactionHistoryPresenter;

import com.welvevan.presentation.adapters.TransactionListDecoration;

import views.TransactionHistoryView;

public class TransactionHistoryFragment extends CashbackFragment implements TransactionHistoryView {

    /**
     * Bundle key for the cashback flag read in onViewCreated.
     */
    private static final String ARG_CASHBACK = "ARG_CASHBACK";

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.empty_view)
    LinearLayout emptyView;

    /**
     * Injected in resolveDependencies through a module built around this view.
     */
    TransactionHistoryPresenter presenter;

    /**
     * Created anew for each view in onViewCreated.
     */
    private TransactionAdapter adapter;

    public TransactionHistoryFragment() {}

    /**
     * onViewCreated reads the arguments without a null check, so the fragment must be created
     * through this factory.
     */
    @NonNull
    public static TransactionHistoryFragment newInstance(boolean isCashback) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_CASHBACK, isCashback);

        TransactionHistoryFragment fragment = new TransactionHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCashbackUpShown() {
        // Resolves the dp4 and dp68 dimensions to pixels for the current density; left and right
        // padding are set to zero.
        int paddingTop = requireContext().getResources().getDimensionPixelSize(R.dimen.dp4);
        int paddingBottom = requireContext().getResources().getDimensionPixelSize(R.dimen.dp68);
        recyclerView.setPadding(0, paddingTop, 0, paddingBottom);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_transaction_history, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        boolean isCashback = getArguments().getBoolean(ARG_CASHBACK);
        adapter = new TransactionAdapter(requireContext());

        // The dialog is shown with the child fragment manager, so it belongs to this fragment, and
        // it uses no tag.
        adapter.setOnTransactionClickListener(
                transaction -> TransactionDetailsDialogFragment.newInstance(transaction).show(getChildFragmentManager(), null)
        );

        adapter.addLoadStateListener(loadState -> {
            // Returns null because the listener is a Kotlin function returning Unit, which a Java
            // lambda satisfies with null.
            presenter.listenLoadState(loadState);
            return null;
        });

        // refresh the empty view once the load state reports it
        adapter.addLoadStateListener(loadStates -> {
            // Emptiness is reported only when pagination has ended and no refresh is pending, so the
            // empty view is not flashed while a load is still in progress.
            if (loadStates.getAppend().getEndOfPaginationReached()
                    && refreshLayout != null && !refreshLayout.isRefreshing()) {
                presenter.onTransactionsListChanged(adapter.getItemCount() < 1);
            }
            return null;
        });

        // The decoration receives the adapter so it can inspect the items while drawing.
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new TransactionListDecoration(adapter));

        refreshLayout.setOnRefreshListener(() -> {
            // Submitting empty data first clears the old rows before the presenter loads fresh
            // ones.
            adapter.submitData(getLifecycle(), PagingData.empty());
            presenter.reload();
        });

        // The flag must reach the presenter before the first reload so that reload uses it.
        presenter.setCashback(isCashback);
        // The spinner stays on until submitData stops it, which also keeps the empty check silent
        // until data has arrived.
        refreshLayout.setRefreshing(true);
        presenter.reload();
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        TypiApplication.get(requireContext())
                .getDataComponent()
                .plus(new TransactionHistoryFragmentModule(this))
                .inject(this);
    }

    @Override
    public void showErrorMessage(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onTransactionsListChanged(boolean isEmpty) {
        // emptyView is null once the bindings are cleared, so late calls change nothing.
        if (emptyView != null) {
            emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void submitData(PagingData<VenusTransaction> pagingData) {
        // Collection is tied to the fragment's lifecycle. The spinner stops as soon as the stream
        // is handed over, not when the first page has loaded.
        adapter.submitData(getLifecycle(), pagingData);
        refreshLayout.setRefreshing(false);
    }
}
