package com.welvevan.presentation.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;
import com.hbb20.CountryCodePicker;
import com.welvevan.AppSession;
import com.welvevan.R;
import com.welvevan.TypiApplication;
import com.welvevan.data.models.VerificationChannel;
import com.welvevan.di.modules.RegisterSmsModule;
import com.welvevan.presentation.presenters.RegisterSmsPresenter;

import javax.inject.Inject;

import views.VerificationView;

/**
 * Phone entry of the SMS-only registration: the number goes to the server, which sends the code
 * by SMS, and the code screen follows.
 */
public class RegisterSmsActivity extends BaseActivity implements VerificationView {

    @Inject
    RegisterSmsPresenter presenter;
    @Inject
    AppSession client;

    CountryCodePicker ccp;
    EditText inputNumber;
    Button registration;

    @Override
    public int getContentView() {
        return R.layout.activity_register_sms;
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        TypiApplication.get(this).getRegistrationComponent()
                .plus(new RegisterSmsModule(this))
                .inject(this);
    }

    @Override
    public RegisterSmsPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState, @NonNull Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        ccp = findViewById(R.id.ccp);
        inputNumber = findViewById(R.id.inputNumber);
        registration = findViewById(R.id.phoneRegistration);
        ccp.registerCarrierNumberEditText(inputNumber);
        ccp.setPhoneNumberValidityChangeListener(valid -> registration.setEnabled(valid));
        registration.setEnabled(false);
        registration.setOnClickListener(v -> {
            String dialCode = ccp.getSelectedCountryCodeWithPlus();
            String number = ccp.getFullNumberWithPlus().replace(dialCode, "");
            presenter.registerUserNumber(ccp.getSelectedCountryNameCode(), dialCode, number, VerificationChannel.SMS);
        });
        findViewById(R.id.txtTerms).setOnClickListener(v -> {
            Intent terms = new Intent(this, TermsOfServiceActivity.class);
            terms.putExtra("EXTRA_COUNTRY_CODE", ccp.getSelectedCountryNameCode());
            startActivity(terms);
        });
        presenter.detectCCPLanguage();
    }

    @Override
    public void updateCCPLanguage(CountryCodePicker.Language language) {
        ccp.changeDefaultLanguage(language);
    }

    @Override
    public void showErrorMessage(String message) {
        Snackbar.make(inputNumber, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showErrorMessage(int message) {
        showErrorMessage(getString(message));
    }

    @Override
    public void navigateToVerificationActivity(VerificationChannel channel, String phoneNumber) {
        Intent intent = new Intent(this, RegisterVerifyActivity.class);
        intent.putExtra("EXTRA_MODE", channel);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
