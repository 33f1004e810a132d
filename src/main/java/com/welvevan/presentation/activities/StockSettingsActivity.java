package com.welvevan.presentation.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kyleduo.switchbutton.SwitchButton;
import com.welvevan.R;
import com.welvevan.di.modules.StockSettingsModule;
import com.welvevan.presentation.fragments.EnterPinCodeDialogFragment;
import com.welvevan.presentation.presenters.StockNotificationsPresenter;

import javax.inject.Inject;

import views.StockNotificationsView;

/**
 * Stock portfolio alerts: wallet increased, wallet decreased and cash-out available. The switches
 * show the server's state and every change sends all three flags back.
 */
public class StockSettingsActivity extends BaseActivity implements StockNotificationsView {

    @Inject
    StockNotificationsPresenter presenter;

    SwitchButton switchIncrease;
    SwitchButton switchDecrease;
    SwitchButton switchWithdraw;

    @Override
    public int getContentView() {
        return R.layout.activity_stock_settings;
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        getTypiApplication().getDataComponent()
                .plus(new StockSettingsModule(this))
                .inject(this);
    }

    @Override
    public StockNotificationsPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState, @NonNull Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        switchIncrease = findViewById(R.id.switch_stock_increase);
        switchDecrease = findViewById(R.id.switch_stock_decrease);
        switchWithdraw = findViewById(R.id.switch_stock_withdraw);

        presenter.getNotificationsState((increased, decreased, canCashout) -> {
            switchIncrease.setCheckedImmediately(increased);
            switchDecrease.setCheckedImmediately(decreased);
            switchWithdraw.setCheckedImmediately(canCashout);
            switchIncrease.setOnCheckedChangeListener((button, checked) -> sendState());
            switchDecrease.setOnCheckedChangeListener((button, checked) -> sendState());
            switchWithdraw.setOnCheckedChangeListener((button, checked) -> sendState());
        });
    }

    private void sendState() {
        presenter.changeNotificationsState(switchIncrease.isChecked(), switchDecrease.isChecked(), switchWithdraw.isChecked());
    }

    @Override
    public void showEnterPin() {
        EnterPinCodeDialogFragment.newInstance(null).show(getSupportFragmentManager(), null);
    }

    @Override
    public void showErrorMessage(int message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
