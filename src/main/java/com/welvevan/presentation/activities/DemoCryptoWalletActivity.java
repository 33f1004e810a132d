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
import com.welvevan.data.models.SimpleMessage;
import com.welvevan.di.modules.DemoCryptoWalletsModule;
import com.welvevan.presentation.adapters.CryptoWalletAdapter;
import com.welvevan.presentation.presenters.CryptoWalletPresenter;
import com.welvevan.utils.CurrencyFormatter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import views.DashboardView;

/**
 * Demo crypto wallet: the total in USD and KZT and the coins held; a first visit offers to create
 * the wallet.
 */
public class DemoCryptoWalletActivity extends BaseActivity implements DashboardView {

    @Inject
    CryptoWalletPresenter presenter;

    TextView txtBalance;
    TextView txtBalanceCurrency;
    TextView txtUnreadCount;
    ProgressBar progress;
    RecyclerView listCoins;

    private CryptoWalletAdapter adapter;

    @Override
    public int getContentView() {
        return R.layout.activity_demo_crypto_wallet;
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        getTypiApplication().getDataComponent()
                .plus(new DemoCryptoWalletsModule(this))
                .inject(this);
    }

    @Override
    public CryptoWalletPresenter getPresenter() {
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
    public void setupAdapter(List<SimpleMessage> cryptoCurrencies) {
        adapter = new CryptoWalletAdapter(this, new ArrayList<>(cryptoCurrencies));
        listCoins.setAdapter(adapter);
    }

    @Override
    public void updateItems(List<SimpleMessage> cryptoCurrencies) {
        if (adapter == null) {
            setupAdapter(cryptoCurrencies);
        } else {
            adapter.updateItems(cryptoCurrencies);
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
    public void showIntroDialog() {
        new AlertDialog.Builder(this, R.style.AppThemeAlertDialog)
                .setMessage(R.string.demo_crypto_sticker_text)
                .setPositiveButton(R.string.ok, (dialog, which) -> presenter.createCryptoWallet())
                .setNegativeButton(R.string.cancel, (dialog, which) -> finish())
                .setCancelable(false)
                .show();
    }
}
