package com.welvevan.presentation.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvevan.R;
import com.welvevan.data.models.CashbackCategory;
import com.welvevan.di.modules.LimitsAndTariffsKzModule;
import com.welvevan.presentation.components.CashbackUpLayout;
import com.welvevan.presentation.presenters.CashbackPresenter;
import com.welvevan.presentation.presenters.SessionPresenter;

import java.util.List;

import javax.inject.Inject;

import views.CashbackView;

/**
 * Limits, tariffs, commissions and cashback categories of the KZ card, each section folded under
 * its own checkbox.
 */
public class LimitsAndTariffsKzActivity extends PinProtectedActivity implements CashbackView {

    private static final String EXTRA_EXTERNAL_REQUEST = "EXTRA_EXTERNAL_REQUEST";

    @Inject
    CashbackPresenter presenter;

    CashbackUpLayout cashbackUpLayout;
    ViewGroup viewCardFeatures;
    ViewGroup viewCommissions;
    ViewGroup viewTariffs;
    ViewGroup viewTransferLimits;
    ViewGroup viewCashoutLimits;
    TextView txtTransferOneLimit;
    TextView txtTransferDailyLimit;
    TextView txtCashoutOneLimit;
    TextView txtCashoutDailyLimit;
    TextView txtCashoutDailyCount;
    TextView txtCashoutCommission;

    public static Intent newIntent(Context context, boolean isExternalRequest) {
        Intent intent = new Intent(context, LimitsAndTariffsKzActivity.class);
        intent.putExtra(EXTRA_EXTERNAL_REQUEST, isExternalRequest);
        return intent;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_limits_and_tariffs_kz;
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        getTypiApplication().getDataComponent()
                .plus(new LimitsAndTariffsKzModule(this))
                .inject(this);
    }

    @Override
    public CashbackPresenter getPresenter() {
        return presenter;
    }

    @Override
    public SessionPresenter getActivityPresenter() {
        return presenter;
    }

    void cashbacksCheckedChanged(boolean checked) {
        cashbackUpLayout.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    void cardFeaturesCheckedChanged(boolean checked) {
        viewCardFeatures.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    void commissionsCheckedChanged(boolean checked) {
        viewCommissions.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    void tariffsCheckedChanged(boolean checked) {
        viewTariffs.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    void transferLimitsCheckedChanged(boolean checked) {
        viewTransferLimits.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    void cashoutLimitsCheckedChanged(boolean checked) {
        viewCashoutLimits.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showCashbackCategories(List<CashbackCategory> cashbackCategories) {
        cashbackUpLayout.showCashbackCategories(cashbackCategories);
    }

    @Override
    public void setCardless() {
        cashbackUpLayout.setCardless();
    }

    @Override
    public void setCashbackUp() {
        cashbackUpLayout.setCashbackUp();
    }

    @Override
    public void showCardholder(String fullName) {
        cashbackUpLayout.showCardholder(fullName);
    }
}
