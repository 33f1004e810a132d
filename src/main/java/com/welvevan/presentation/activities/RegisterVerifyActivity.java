package com.welvevan.presentation.activities;

import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.welvevan.R;
import com.welvevan.TypiApplication;
import com.welvevan.data.models.VerificationChannel;
import com.welvevan.data.network.responses.UserProfile;
import com.welvevan.di.modules.RegistrationVerifyModule;
import com.welvevan.domain.services.CountDownService;
import com.welvevan.presentation.presenters.SmsCodePresenter;
import com.welvevan.utils.KeyboardUtils;

import javax.inject.Inject;

import app.App;
import views.SmsCodeView;

/**
 * Code entry for the SMS and WhatsApp channels. A code of CODE_LENGTH digits is sent as soon as it
 * is complete; the counter offers a new code when the countdown ends.
 */
public class RegisterVerifyActivity extends BaseRegisterVerifyActivity implements SmsCodeView {

    static final int CODE_LENGTH = 4;

    @Inject
    SmsCodePresenter presenter;
    @Inject
    App appProvider;

    TextView phoneNumber;
    TextView notificationText;
    EditText inputCode;
    Button confirm;

    private VerificationChannel mode;

    @Override
    public int getContentView() {
        return R.layout.activity_register_verify;
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        TypiApplication.get(this).getRegistrationComponent()
                .plus(new RegistrationVerifyModule(this))
                .inject(this);
    }

    @Override
    public SmsCodePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState, @NonNull Intent intent) {
        phoneNumber = findViewById(R.id.phone_number);
        notificationText = findViewById(R.id.notification_text);
        inputCode = findViewById(R.id.inputCode);
        confirm = findViewById(R.id.confirm);
        phoneNumber.addTextChangedListener(new PhoneNumberFormattingTextWatcher());

        super.onViewReady(savedInstanceState, intent);

        mode = (VerificationChannel) intent.getSerializableExtra("EXTRA_MODE");
        if (mode == null) mode = VerificationChannel.SMS;
        presenter.updatePhoneNumber(mode, mode == VerificationChannel.WHATSAPP ? "whatsapp" : "sms");

        inputCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                confirm.setEnabled(s.length() == CODE_LENGTH);
                if (s.length() == CODE_LENGTH) sendCode();
            }
        });
        confirm.setEnabled(false);
        confirm.setOnClickListener(v -> sendCode());
        counter.setOnClickListener(v -> presenter.resendCode());
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        startTimer();
    }

    private void sendCode() {
        String code = inputCode.getText().toString().trim();
        if (code.length() == CODE_LENGTH) presenter.sendCode(code);
    }

    @Override
    protected String getCounterText() {
        return getString(mode == VerificationChannel.WHATSAPP
                ? R.string.registration_sending_whatsapp : R.string.registration_sending_sms);
    }

    @Override
    protected String getHaventRecieveText() {
        return getString(R.string.registration_resend_code);
    }

    @Override
    public void smsRetrieved(String message) {
        if (message == null) return;
        String digits = message.replaceAll("\\D", "");
        if (digits.length() >= CODE_LENGTH) {
            inputCode.setText(digits.substring(0, CODE_LENGTH));
        }
    }

    @Override
    public void navigateToMainActivity(UserProfile userProfile) {
        stopService(new Intent(this, CountDownService.class));
        TypiApplication.get(this).clearRegistrationComponent();
        KeyboardUtils.hideKeyboard(this);

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("INTENT_TYPE", 300);
        intent.putExtra("CONTACT_ITEM", new Gson().toJson(userProfile));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void showErrorMessage(int message) {
        if (inputCode != null) {
            Snackbar.make(inputCode, message, Snackbar.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void navigateToPhoneRegister() {
        stopService(new Intent(this, CountDownService.class));
        Intent intent = new Intent(this, RegisterActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void initPhoneNumber(String phone) {
        phoneNumber.setText(phone);
    }

    @Override
    public void showSmsCodeHint() {
        notificationText.setText(R.string.registration_sms_code_hint);
    }

    @Override
    public void showWhatsappCodeHint() {
        notificationText.setText(R.string.registration_whatsapp_code_hint);
    }

    @Override
    public void showBankSmsCodeHint() {
        notificationText.setText(R.string.registration_bank_sms_code_hint);
    }

    @Override
    public void showDeviceCodeHint() {
        notificationText.setText(R.string.registration_device_code_hint);
    }

    /**
     * After a WhatsApp code is replaced by an SMS one, this screen restarts in SMS mode.
     */
    @Override
    public void navigateToRegisterVerifyBySms() {
        mode = VerificationChannel.SMS;
        presenter.updatePhoneNumber(mode, "sms");
        inputCode.setText("");
        startTimer();
    }
}
