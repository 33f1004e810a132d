package com.welvevan.presentation.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvevan.R;
import com.welvevan.di.modules.MyCardModule;
import com.welvevan.presentation.fragments.CardDataBottomSheet;
import com.welvevan.presentation.presenters.CardDetailsPresenter;
import com.welvevan.presentation.presenters.SessionPresenter;
import com.welvevan.utils.CurrencyFormatter;

import javax.inject.Inject;

import views.CardDetailsView;

/**
 * The user's processing card: holder, masked number and balance; the requisites open the card
 * data sheet.
 */
public class MyCardActivity extends PinProtectedActivity implements CardDetailsView {

    @Inject
    CardDetailsPresenter presenter;

    TextView txtCardholder;
    TextView txtCardNumber;
    TextView txtBalance;
    TextView txtMonthCashback;
    TextView txtCountry;

    @Override
    public int getContentView() {
        return R.layout.activity_my_card;
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        getTypiApplication().getDataComponent()
                .plus(new MyCardModule(this))
                .inject(this);
    }

    @Override
    public CardDetailsPresenter getPresenter() {
        return presenter;
    }

    @Override
    public SessionPresenter getActivityPresenter() {
        return presenter;
    }

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState, @NonNull Intent intent) {
        txtCardholder = findViewById(R.id.txt_cardholder);
        txtCardNumber = findViewById(R.id.txt_card_number);
        txtBalance = findViewById(R.id.txt_balance);
        txtMonthCashback = findViewById(R.id.txt_month_cashback);
        txtCountry = findViewById(R.id.txt_country);
        findViewById(R.id.view_requisites).setOnClickListener(v -> presenter.copyCardNumber());
        super.onViewReady(savedInstanceState, intent);
    }

    @Override
    public void initCardView(String countryCode) {
        txtCountry.setText(countryCode);
    }

    @Override
    public void showCardholder(String cardholderName) {
        txtCardholder.setText(cardholderName);
    }

    @Override
    public void showCardNumber(String maskedPan) {
        txtCardNumber.setText(maskedPan);
    }

    @Override
    public void showCardData() {
        CardDataBottomSheet.getInstance(this).show();
    }

    @Override
    public void showBalance(float balance, float monthCashback) {
        txtBalance.setText(CurrencyFormatter.format(balance));
        txtMonthCashback.setText(CurrencyFormatter.format(monthCashback));
    }
}
