package com.welvevan.presentation.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvevan.AppSession;
import com.welvevan.R;
import com.welvevan.di.modules.TransfersModule;
import com.welvevan.presentation.presenters.BalancePresenter;
import com.welvevan.utils.CurrencyFormatter;
import com.welvevan.utils.IntentUtils;

import javax.inject.Inject;

import views.TransfersView;

/**
 * Balance of the processing wallet with the two ways to move money out: to a contact in a chat or
 * to any bank card.
 */
public class TransfersActivity extends BaseActivity implements TransfersView {

    @Inject
    BalancePresenter presenter;

    TextView txtBalance;
    TextView txtMonthCashback;

    @Override
    public int getContentView() {
        return R.layout.activity_transfers;
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        getTypiApplication().getDataComponent()
                .plus(new TransfersModule(this))
                .inject(this);
    }

    @Override
    public BalancePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState, @NonNull Intent intent) {
        txtBalance = findViewById(R.id.txt_balance);
        txtMonthCashback = findViewById(R.id.txt_month_cashback);
        findViewById(R.id.view_transfer_chat).setOnClickListener(v -> presenter.onSendMoneyClicked());
        findViewById(R.id.view_transfer_card).setOnClickListener(v -> presenter.onWithdrawClicked());
        super.onViewReady(savedInstanceState, intent);
    }

    @Override
    public void showBalance(float balance, float monthCashback) {
        txtBalance.setText(CurrencyFormatter.format(balance));
        txtMonthCashback.setText(CurrencyFormatter.format(monthCashback));
    }

    @Override
    public void navigateToSendMoney() {
        startActivity(new Intent(this, SendMoneyActivity.class));
    }

    @Override
    public void navigateToWithdraw() {
        Intent intent = IntentUtils.getWithdrawIntent(this, AppSession.getInstance().getProvider().getCountryCode());
        if (intent != null) {
            startActivity(intent);
        }
    }
}
