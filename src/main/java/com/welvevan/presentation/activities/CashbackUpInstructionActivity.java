package com.welvevan.presentation.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvevan.R;
import com.welvevan.data.models.CashbackCategory;
import com.welvevan.di.modules.CashbackUpInstructionModule;
import com.welvevan.presentation.components.CashbackUpLayout;
import com.welvevan.presentation.presenters.CardPresenter;
import com.welvevan.presentation.presenters.SessionPresenter;

import java.util.List;

import javax.inject.Inject;

import views.CashbackUpView;

/**
 * How to raise the cashback: the cashback-up block in its instruction form.
 */
public class CashbackUpInstructionActivity extends PinProtectedActivity implements CashbackUpView {

    @Inject
    CardPresenter presenter;

    CashbackUpLayout cashbackUpLayout;

    @Override
    public int getContentView() {
        return R.layout.activity_cashback_up_instruction;
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        getTypiApplication().getDataComponent()
                .plus(new CashbackUpInstructionModule(this))
                .inject(this);
    }

    @Override
    public CardPresenter getPresenter() {
        return presenter;
    }

    @Override
    public SessionPresenter getActivityPresenter() {
        return presenter;
    }

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState, @NonNull Intent intent) {
        cashbackUpLayout = findViewById(R.id.view_cashback_up);
        cashbackUpLayout.setCardUser();
        super.onViewReady(savedInstanceState, intent);
    }

    @Override
    public void setCashbackUp() {
        cashbackUpLayout.setCashbackUp();
    }

    @Override
    public void setCardless() {
        cashbackUpLayout.setCardless();
    }

    @Override
    public void showCardholder(String cardholderName) {
        cashbackUpLayout.showCardholder(cardholderName);
    }

    @Override
    public void showCashbackCategories(List<CashbackCategory> cashbackCategories) {
        cashbackUpLayout.showCashbackCategories(cashbackCategories);
    }
}
