package com.welvevan.presentation.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welvevan.R;
import com.welvevan.di.modules.CashbackHistoryModule;
import com.welvevan.presentation.fragments.MonthCashbacksFragment;
import com.welvevan.presentation.fragments.TransactionHistoryFragment;
import com.welvevan.presentation.presenters.CashbackHistoryPresenter;
import com.welvevan.utils.CurrencyFormatter;

import javax.inject.Inject;

import views.CashbackHistoryView;

/**
 * Cashback earned: the balance and this month's cashback, then the cashbacks by month and, with
 * TypiPay enabled, the purchases that earned them.
 */
public class CashbackHistoryActivity extends BaseActivity implements CashbackHistoryView {

    @Inject
    CashbackHistoryPresenter presenter;

    TextView txtBalance;
    TextView txtMonthCashback;
    View viewCashbackUp;

    @Override
    public int getContentView() {
        return R.layout.activity_cashback_history;
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        getTypiApplication().getDataComponent()
                .plus(new CashbackHistoryModule(this))
                .inject(this);
    }

    @Override
    public CashbackHistoryPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState, @NonNull Intent intent) {
        txtBalance = findViewById(R.id.txt_balance);
        txtMonthCashback = findViewById(R.id.txt_month_cashback);
        viewCashbackUp = findViewById(R.id.view_cashback_up);
        viewCashbackUp.setOnClickListener(v -> startActivity(new Intent(this, CashbackUpInstructionActivity.class)));
        super.onViewReady(savedInstanceState, intent);
    }

    @Override
    public void initViewPager(boolean typiPayEnabled) {
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? MonthCashbacksFragment.newInstance() : TransactionHistoryFragment.newInstance(true);
            }

            @Override
            public int getCount() {
                return typiPayEnabled ? 2 : 1;
            }
        });
    }

    @Override
    public void showBalance(float balance) {
        txtBalance.setText(CurrencyFormatter.format(balance));
    }

    @Override
    public void showDemoCashback(float cashback) {
        txtMonthCashback.setText(getString(R.string.demo) + " " + CurrencyFormatter.format(cashback));
    }

    @Override
    public void showMonthCashback(float cashback) {
        txtMonthCashback.setText(CurrencyFormatter.format(cashback));
    }

    @Override
    public void showCashbackUp() {
        viewCashbackUp.setVisibility(View.VISIBLE);
    }
}
