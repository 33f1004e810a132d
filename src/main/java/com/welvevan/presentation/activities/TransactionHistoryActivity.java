package com.welvevan.presentation.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welvevan.R;
import com.welvevan.data.models.VenusTransaction;
import com.welvevan.di.modules.TransactionHistoryActivityModule;
import com.welvevan.presentation.adapters.TransactionAdapter;
import com.welvevan.presentation.adapters.TransactionListDecoration;
import com.welvevan.presentation.fragments.TransactionDetailsDialogFragment;
import com.welvevan.presentation.presenters.SessionPresenter;
import com.welvevan.presentation.presenters.TransactionHistorySessionPresenter;

import javax.inject.Inject;

import views.TransactionHistorySessionView;

/**
 * The wallet's paged transaction history, or only the cashback purchases; a row opens its
 * details.
 */
public class TransactionHistoryActivity extends PinProtectedActivity implements TransactionHistorySessionView {

    private static final String EXTRA_CASHBACK = "EXTRA_CASHBACK";

    @Inject
    TransactionHistorySessionPresenter presenter;

    SwipeRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    View emptyView;
    View viewCashbackUp;

    private TransactionAdapter adapter;

    public static Intent newIntent(Context context, boolean cashback) {
        Intent intent = new Intent(context, TransactionHistoryActivity.class);
        intent.putExtra(EXTRA_CASHBACK, cashback);
        return intent;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_transaction_history;
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        getTypiApplication().getDataComponent()
                .plus(new TransactionHistoryActivityModule(this))
                .inject(this);
    }

    @Override
    public TransactionHistorySessionPresenter getPresenter() {
        return presenter;
    }

    @Override
    public SessionPresenter getActivityPresenter() {
        return presenter;
    }

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState, @NonNull Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);
        emptyView = findViewById(R.id.empty_view);
        viewCashbackUp = findViewById(R.id.view_cashback_up);
        viewCashbackUp.setOnClickListener(v -> startActivity(new Intent(this, CashbackUpInstructionActivity.class)));

        adapter = new TransactionAdapter(this);
        adapter.setOnTransactionClickListener(
                transaction -> TransactionDetailsDialogFragment.newInstance(transaction).show(getSupportFragmentManager(), null));
        adapter.addLoadStateListener(loadState -> {
            presenter.listenLoadState(loadState);
            if (loadState.getAppend().getEndOfPaginationReached() && !refreshLayout.isRefreshing()) {
                presenter.onTransactionsListChanged(adapter.getItemCount() < 1);
            }
            return null;
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new TransactionListDecoration(adapter));

        refreshLayout.setOnRefreshListener(() -> {
            adapter.submitData(getLifecycle(), PagingData.empty());
            presenter.reload();
        });

        presenter.setCashback(intent.getBooleanExtra(EXTRA_CASHBACK, false));
        refreshLayout.setRefreshing(true);
        presenter.reload();
    }

    @Override
    public void showErrorMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onTransactionsListChanged(boolean isEmpty) {
        emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void submitData(PagingData<VenusTransaction> pagingData) {
        adapter.submitData(getLifecycle(), pagingData);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showCashbackUp() {
        viewCashbackUp.setVisibility(View.VISIBLE);
    }
}
