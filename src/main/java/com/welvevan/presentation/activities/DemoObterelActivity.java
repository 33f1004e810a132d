package com.welvevan.presentation.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvevan.R;
import com.welvevan.data.models.SimpleCoin;
import com.welvevan.di.modules.DemoObterelModule;
import com.welvevan.presentation.adapters.ObterelAdapter;
import com.welvevan.presentation.presenters.ObterelPresenter;
import com.welvevan.utils.CurrencyFormatter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import views.ObterelDashboardView;

/**
 * Demo "Obterel" wallet: the total in USD and KZT and the coins held; a first visit offers to open
 * the account.
 */
public class DemoObterelActivity extends BaseActivity implements ObterelDashboardView {

    @Inject
    ObterelPresenter presenter;

    TextView txtBalance;
    TextView txtBalanceCurrency;
    TextView txtUnreadCount;
    ProgressBar progress;
    RecyclerView listCoins;

    private ObterelAdapter adapter;

    @Override
    public int getContentView() {
        return R.layout.activity_demo_obterel;
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        getTypiApplication().getDataComponent()
                .plus(new DemoObterelModule(this))
                .inject(this);
    }

    @Override
    public ObterelPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState, @NonNull Intent intent) {
        txtBalance = findViewById(R.id.txt_balance);
        txtBalanceCurrency = findViewById(R.id.txt_balance_info);
        txtUnreadCount = findViewById(R.id.txt_unread_count);
        progress = findViewById(R.id.progress);
        listCoins = findViewById(R.id.recycler_view);
        listCoins.setLayoutManager(new LinearLayoutManager(this));
        super.onViewReady(savedInstanceState, intent);
        presenter.onViewReady();
    }

    @Override
    public void initBalance(Double cryptoBalance, Double currencyBalance) {
        txtBalance.setText(CurrencyFormatter.format(cryptoBalance));
        txtBalanceCurrency.setText(CurrencyFormatter.format(currencyBalance));
    }

    @Override
    public void setupAdapter(List<SimpleCoin> coins) {
        adapter = new ObterelAdapter(this, new ArrayList<>(coins));
        listCoins.setAdapter(adapter);
    }

    @Override
    public void updateItems(List<SimpleCoin> coins) {
        if (adapter == null) {
            setupAdapter(coins);
        } else {
            adapter.updateItems(coins);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showUnreadCount(int unreadCount) {
        txtUnreadCount.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
        txtUnreadCount.setText(String.valueOf(unreadCount));
    }

    @Override
    public void showLoadingDialog() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingDialog() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void showIntroObterelDialog() {
        new AlertDialog.Builder(this, R.style.AppThemeAlertDialog)
                .setMessage(R.string.demo_obterel_sticker_text)
                .setPositiveButton(R.string.ok, (dialog, which) -> presenter.createObterel())
                .setNegativeButton(R.string.cancel, (dialog, which) -> finish())
                .setCancelable(false)
                .show();
    }
}
