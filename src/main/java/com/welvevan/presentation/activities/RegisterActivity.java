/*
 * Collects a phone number with a country code picker and starts registration by SMS, phone call or
 * WhatsApp through the presenter. The channel buttons follow the picker's validity, and the
 * WhatsApp button is left untouched while onlyCall is true. On Android P and later, the phone
 * button registers by SMS at once. Older versions first request the call permission and register
 * by call once it is granted. The presenter replies through navigateToVerificationActivity, which
 * opens the matching verification screen, or through showErrorMessage, which puts the buttons in
 * their error state and shows a snackbar.
 */
package com.welvevan.presentation.activities;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindDimen;
import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.hbb20.CountryCodePicker;
import com.welvevan.R;
import com.welvevan.TypiApplication;
import com.welvevan.data.models.VerificationChannel;
import com.welvevan.di.modules.RegisterModule;
import com.welvevan.presentation.components.ProgressButton;
import com.welvevan.presentation.presenters.BasePresenter;
import com.welvevan.presentation.presenters.PhoneNumberPresenter;
import com.welvevan.utils.DialogUtils;
import com.welvevan.utils.PermissionUtils;

import views.PhoneNumberView;

public class RegisterActivity extends BaseActivity implements PhoneNumberView {

    public static final String ONLY_CALL = "ONLY_CALL";
    public static final int REQUEST_CALL_PHONE = 329;
    @BindView(R.id.ccp)
    CountryCodePicker ccp;
    @BindView(R.id.inputNumber)
    EditText inputNumber;

    @BindView(R.id.whatsappRegistration)
    ProgressButton whatsappRegistration;

    @BindView(R.id.phoneRegistration)
    ProgressButton phoneRegistration;

    @BindView(R.id.txtTerms)
    TextView txtTerms;

    @BindDimen(R.dimen.flag_size)
    int flagSize;

    /**
     * Defaults to true from the intent extra and can be changed by the presenter through
     * setOnlyCall. While it is true, the WhatsApp button is not enabled by validity and gets no
     * success or error state.
     */
    boolean onlyCall;

    PhoneNumberPresenter presenter;

    @Override
    public int getContentView() {
        return R.layout.activity_register;
    }

    private void disableAutofill() {
        // Autofill exists only from Android O. Excluding the whole view tree keeps the system from
        // filling any field on this screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }
    }

    /**
     * Set when the phone button is clicked. Permission results are acted on only once it is true.
     */
    boolean buttonClicked;

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        disableAutofill();
        presenter.getOtpType();
        // A missing extra counts as call only, which disables the WhatsApp button below.
        onlyCall = intent.getBooleanExtra(ONLY_CALL, true);
        initTermsView();
        // The same label goes into the normal, completed and error states, so the button text does
        // not change with its state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            phoneRegistration.setText(getString(R.string.registration_sms_code));
            phoneRegistration.setCompletedText(getString(R.string.registration_sms_code));
            phoneRegistration.setErrorText(getString(R.string.registration_sms_code));
        } else {
            phoneRegistration.setText(getString(R.string.registration_phone_call));
            phoneRegistration.setCompletedText(getString(R.string.registration_phone_call));
            phoneRegistration.setErrorText(getString(R.string.registration_phone_call));
        }
        if (onlyCall) {
            whatsappRegistration.setEnabled(false);
        }
        phoneRegistration.setOnClickListener(v -> {
            buttonClicked = true;
            // Below Android P, the permission flow continues in onRequestPermissionsResult, which
            // registers by call when the permission is granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                registerUserNumber(VerificationChannel.SMS);
            } else {
                getPermissions();
            }
        });
        whatsappRegistration.setOnClickListener(v -> {
            registerUserNumber(VerificationChannel.WHATSAPP);
        });
        // Linking the edit text lets the picker validate the typed number, which drives the
        // validity listener below.
        ccp.registerCarrierNumberEditText(inputNumber);
        ccp.setPhoneNumberValidityChangeListener(valid -> {
            setContinueButtonEnabled(valid);
        });
        presenter.tryGetPhoneNumber();
        // The detected language comes back through updateCCPLanguage.
        presenter.detectCCPLanguage();
    }

    private void initTermsView() {
        String text = getString(R.string.registration_terms_of_service_agree);
        // The terms string marks the link with two '#' characters. Once the first '#' is removed,
        // the link text starts at aIndex; the second '#' shifts by one. If there is no '#', both
        // indexes are -1 and setSpan throws.
        int aIndex = text.indexOf("#");
        int bIndex = text.lastIndexOf("#");
        text = text.replace("#", "");

        SpannableString ss = new SpannableString(text);
        ClickableSpan clickableSpan = new ClickableSpan() {
            public void onClick(View textView) {
                onTermsClicked();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the span's link color but drops its underline.
                ds.setUnderlineText(false);
            }
        };
        // Example: "a #b# c" gives aIndex 2 and bIndex 4. The text becomes "a b c", and the span
        // [2,3) covers "b".
        ss.setSpan(clickableSpan, aIndex, bIndex - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        txtTerms.setText(ss);
        // LinkMovementMethod makes the span respond to taps. The transparent highlight removes the
        // colored box shown on press.
        txtTerms.setMovementMethod(LinkMovementMethod.getInstance());
        txtTerms.setHighlightColor(Color.TRANSPARENT);
    }

    void onTermsClicked() {
        String countryCode = ccp.getSelectedCountryNameCode();
        Intent intent = new Intent(this, TermsOfServiceActivity.class);
        intent.putExtra("EXTRA_COUNTRY_CODE", countryCode);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    public void setContinueButtonEnabled(boolean valid) {
        phoneRegistration.setEnabled(valid);
        // With onlyCall set, the WhatsApp button keeps whatever state it already has.
        if (!onlyCall) {
            whatsappRegistration.setEnabled(valid);
        }
    }

    @Override
    public void setOnlyCall(boolean onlyCall) {
        this.onlyCall = onlyCall;
    }

    @Override
    public void navigateToVerificationActivity(VerificationChannel verificationChannel) {
        Intent intent = null;
        switch (verificationChannel) {
            case CALL:
                intent = new Intent(this, RegisterVerifyByCallActivity.class);
                break;
            case SMS:
                intent = new Intent(this, RegisterVerifyActivity.class);
                intent.putExtra("EXTRA_MODE", VerificationChannel.SMS);
                break;
            case WHATSAPP:
                intent = new Intent(this, RegisterVerifyActivity.class);
                intent.putExtra("EXTRA_MODE", VerificationChannel.WHATSAPP);
                break;
        }
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // The buttons are marked successful after the next screen starts; the WhatsApp button only
        // when onlyCall is false.
        phoneRegistration.onSuccess();
        if (!onlyCall) {
            whatsappRegistration.onSuccess();
        }
    }

    @Override
    public void showErrorMessage(int message) {
        showErrorMessage(getString(message));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for the call permission are ignored unless the phone button started the request.
        if (requestCode == REQUEST_CALL_PHONE && buttonClicked) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                registerUserNumber(VerificationChannel.CALL);
            } else {
                // When no rationale can be shown, a dialog offers the settings screen. One of its
                // listeners marks the phone button successful; the other falls back to SMS
                // registration.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
                    DialogUtils.showDialogOpenSettingsForEnablePermissions(this, getString(R.string.app_name),
                            getString(R.string.rationale_call_phone), REQUEST_CALL_PHONE,
                            (dialogInterface, i) -> {
                                phoneRegistration.onSuccess();
                            },
                            (dialogInterface, i) -> {
                                registerUserNumber(VerificationChannel.SMS);
                            });
                } else {
                    // Otherwise the denial only marks the phone button as failed.
                    phoneRegistration.onError();
                }
            }
        }
    }

    private void registerUserNumber(VerificationChannel verificationChannel) {
        String countryISO = ccp.getSelectedCountryNameCode();
        String dialCode = ccp.getSelectedCountryCodeWithPlus();
        // The national part comes from removing the dial code from the full number. For example,
        // "+441234567" with "+44" gives "1234567".
        String number = ccp.getFullNumberWithPlus().replace(dialCode, "");
        presenter.registerUserNumber(countryISO, dialCode, number, verificationChannel);
    }

    private void getPermissions() {
        // When an explanation is needed, the request runs only after OK is pressed in a dialog
        // that cannot be cancelled. Otherwise it runs at once.
        if (PermissionUtils.isNeedsCallPermission(this)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppThemeAlertDialog);
            builder.setTitle(R.string.app_name);
            builder.setMessage(R.string.call_permission_information);
            builder.setPositiveButton(R.string.ok, (dialog, which) -> {
                PermissionUtils.requestPermissions(this, PermissionUtils.getCallPermissions(), REQUEST_CALL_PHONE);
            });
            builder.setCancelable(false);
            AlertDialog dialog = builder.create();
            dialog.show();
        } else {
            PermissionUtils.requestPermissions(this, PermissionUtils.getCallPermissions(), REQUEST_CALL_PHONE);
        }
    }

    @Override
    public void showErrorMessage(String error) {
        phoneRegistration.onError();
        if (!onlyCall) {
            whatsappRegistration.onError();
        }
        Snackbar.make(inputNumber, error, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void updateCCPLanguage(CountryCodePicker.Language language) {
        ccp.changeDefaultLanguage(language);
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        TypiApplication.get(this)
                .getRegistrationComponent()
                .plus(new RegisterModule(this))
                .inject(this);
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }
}
