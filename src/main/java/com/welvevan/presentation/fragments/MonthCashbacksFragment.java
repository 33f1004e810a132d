/*
 * Shows a pull-to-refresh list of monthly cashbacks, driven by MonthCashbacksPresenter through the
 * MonthCashbacksView callbacks. onViewCreated creates the adapter, connects the swipe gesture to a
 * reload and starts the first load. The presenter then calls showProgress, then showMonthCashbacks
 * or showErrorMessage, and hideProgress to stop the refresh spinner.
 */
package com.welvevan.presentation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.welvevan.R;
import com.welvevan.data.models.CashbackMonth;
import com.welvevan.di.modules.MonthCashbacksModule;
import com.welvevan.presentation.adapters.MonthCashbackAdapter;
import com.welvevan.presentation.presenters.MonthCashbacksPresenter;

import java.util.List;

import views.MonthCashbacksView;

public class MonthCashbacksFragment extends CashbackFragment implements MonthCashbacksView {

    /**
     * Takes no arguments, so there is no Bundle to read back when the fragment is recreated.
     */
    public static MonthCashbacksFragment newInstance() {
        return new MonthCashbacksFragment();
    }

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    private MonthCashbackAdapter adapter;

    MonthCashbacksPresenter presenter;

    @Override
    public void hideProgress() {
        refreshLayout.setRefreshing(false);
    }

    /**
     * Raises only the bottom padding to dp68 while the other three sides stay at dp20, so the last
     * rows can scroll clear of whatever this callback reports as shown.
     */
    @Override
    public void onCashbackUpShown() {
        int padding = requireContext().getResources()
                .getDimensionPixelSize(R.dimen.dp20);
        int bottom = requireContext().getResources()
                .getDimensionPixelSize(R.dimen.dp68);

        recyclerView.setPadding(padding, padding, padding, bottom);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_month_cashbacks, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter is created here, not in onCreate, so each newly created view gets a fresh,
        // empty adapter before the first load.
        adapter = new MonthCashbackAdapter(requireContext());

        recyclerView.setAdapter(adapter);

        // Each swipe starts a full reload; the spinner started by the gesture stays until the
        // presenter calls hideProgress.
        refreshLayout.setOnRefreshListener(() -> presenter.loadMonthCashbacks());
        presenter.loadMonthCashbacks();
    }

    @Override
    protected void resolveDependencies() {
        getDataComponent()
                .plus(new MonthCashbacksModule(this))
                .inject(this);
    }

    @Override
    public void showErrorMessage(String message) {
        // Uses requireContext, which throws if the fragment is no longer attached when the
        // presenter reports an error.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public void showMonthCashbacks(List<CashbackMonth> months) {
        adapter.updateItems(months);
    }

    @Override
    public void showProgress() {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public MonthCashbacksPresenter getPresenter() {
        return presenter;
    }
}
