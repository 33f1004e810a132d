package com.welvevan.presentation.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvevan.R;
import com.welvevan.data.models.BankCard;
import com.welvevan.data.models.OtpTransaction;
import com.welvevan.data.models.ThreeDsV2Data;
import com.welvevan.data.providers.bank.BankInfoProvider;
import com.welvevan.data.providers.bank.BankItem;
import com.welvevan.di.modules.WithdrawKzModule;
import com.welvevan.presentation.adapters.SavedCardAdapter;
import com.welvevan.presentation.fragments.CashoutFinishedDialogFragment;
import com.welvevan.presentation.fragments.EnterOtpDialogFragment;
import com.welvevan.presentation.models.PayoutMethod;
import com.welvevan.presentation.presenters.CashoutPresenter;
import com.welvevan.presentation.presenters.SessionPresenter;
import com.welvevan.utils.CurrencyFormatter;

import java.util.List;

import javax.inject.Inject;

import views.CardPaymentView;

/**
 * Cash-out from the processing wallet to a bank card (KZ): card number and amount, the commission
 * the server asks, then OTP or 3-D Secure, then the result.
 */
public class WithdrawKzActivity extends PinProtectedActivity implements CardPaymentView, CashoutFinishedDialogFragment.OnDoneListener {

    private static final String EXTRA_AMOUNT = "EXTRA_AMOUNT";
    private static final int REQUEST_3DS = 1;

    @Inject
    CashoutPresenter presenter;
    @Inject
    BankInfoProvider bankInfo;

    TextView txtBalance;
    EditText inputCardNumber;
    EditText inputAmount;
    TextView txtCommission;
    Button btnSend;
    ProgressBar progress;
    RecyclerView listSavedCards;

    private SavedCardAdapter savedCardAdapter;

    public static Intent newIntent(Context context, double amount) {
        Intent intent = new Intent(context, WithdrawKzActivity.class);
        intent.putExtra(EXTRA_AMOUNT, amount);
        return intent;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_withdraw_kz;
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        getTypiApplication().getDataComponent()
                .plus(new WithdrawKzModule(this))
                .inject(this);
    }

    @Override
    public CashoutPresenter getPresenter() {
        return presenter;
    }

    @Override
    public SessionPresenter getActivityPresenter() {
        return presenter;
    }

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState, @NonNull Intent intent) {
        txtBalance = findViewById(R.id.txt_balance);
        inputCardNumber = findViewById(R.id.input_card_number);
        inputAmount = findViewById(R.id.input_amount);
        txtCommission = findViewById(R.id.txt_commission);
        btnSend = findViewById(R.id.btn_send);
        progress = findViewById(R.id.progress);
        listSavedCards = findViewById(R.id.list_saved_cards);

        savedCardAdapter = new SavedCardAdapter(this);
        savedCardAdapter.setOnSavedCardClickListener(card -> inputCardNumber.setText(card.getCardNumber()));
        listSavedCards.setLayoutManager(new LinearLayoutManager(this));
        listSavedCards.setAdapter(savedCardAdapter);

        double amount = intent.getDoubleExtra(EXTRA_AMOUNT, 0.0d);
        if (amount > 0) {
            inputAmount.setText(String.valueOf((int) amount));
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                presenter.onTextsChanged(inputCardNumber.getText().toString(), inputAmount.getText().toString());
            }
        };
        inputCardNumber.addTextChangedListener(watcher);
        inputAmount.addTextChangedListener(watcher);
        btnSend.setEnabled(false);
        btnSend.setOnClickListener(v -> presenter.send());
        super.onViewReady(savedInstanceState, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_3DS && resultCode == RESULT_OK && data != null) {
            presenter.approveMasterCashout(data.getParcelableExtra(Master3DSecureV2Activity.EXTRA_INFO));
        }
    }

    @Override
    public void onCommissionTextReceived(String commissionText) {
        txtCommission.setText(commissionText);
    }

    @Override
    public void navigateToScanCard() {
        inputCardNumber.requestFocus();
    }

    @Override
    public void showErrorMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress() {
        progress.setVisibility(View.VISIBLE);
        btnSend.setEnabled(false);
    }

    @Override
    public void hideProgress() {
        progress.setVisibility(View.GONE);
        btnSend.setEnabled(true);
    }

    @Override
    public void show3DSecure(ThreeDsV2Data threeDsData) {
        startActivityForResult(Master3DSecureV2Activity.newIntent(this, threeDsData), REQUEST_3DS);
    }

    @Override
    public void disableButton(boolean isEnabled) {
        btnSend.setEnabled(isEnabled);
    }

    @Override
    public void showEnterOtp(OtpTransaction otpTransaction) {
        new EnterOtpDialogFragment.Builder()
                .setOtpType(PayoutMethod.Cashout)
                .setCashoutInfo(otpTransaction)
                .setOnSuccessListener(() -> showSuccessful(otpTransaction.getCardNumber()))
                .build()
                .show(getSupportFragmentManager(), null);
    }

    @Override
    public void showSuccessful(String cardNumber) {
        BankItem bankItem = bankInfo.getBankItem(cardNumber);
        CashoutFinishedDialogFragment.newInstance(cardNumber, bankItem != null ? bankItem.getId() : null, this)
                .show(getSupportFragmentManager(), null);
    }

    @Override
    public void onDone() {
        finish();
    }

    @Override
    public void showCommission(float commission) {
        txtCommission.setText(CurrencyFormatter.format(commission));
    }

    @Override
    public void showBalance(float balanceInCurrency, Float tripPrice) {
        txtBalance.setText(CurrencyFormatter.format(balanceInCurrency));
    }

    @Override
    public void setSavedCards(List<BankCard> savedCards) {
        savedCardAdapter.updateItems(savedCards);
        listSavedCards.setVisibility(savedCards.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void switchSelectCard(boolean savedCardSelect) {
        listSavedCards.setVisibility(savedCardSelect ? View.VISIBLE : View.GONE);
    }
}
