/*
 * Runs the registration step that verifies the user by an incoming call. The base verify activity
 * supplies the countdown and resend texts, and startTimer begins the countdown once the view is
 * ready. The phone number field shows the session's user id, formatted as it is typed or set. The
 * RegisterVerifyByCallView callbacks switch to SMS verification, open the main screen with the
 * user profile, or report errors, some with a retry dialog. A progress dialog is built once and
 * shown or hidden through those same callbacks.
 */
package com.welvevan.presentation.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.welvevan.AppSession;
import com.welvevan.R;
import com.welvevan.TypiApplication;
import com.welvevan.data.models.VerificationChannel;
import com.welvevan.data.network.responses.UserProfile;
import com.welvevan.di.modules.RegisterVerifyByCallModule;
import com.welvevan.domain.services.CountDownService;
import com.welvevan.presentation.presenters.RegisterVerifyByCallPresenter;
import com.welvevan.utils.DialogUtils;
import com.welvevan.utils.KeyboardUtils;

import javax.inject.Inject;

import app.App;
import views.RegisterVerifyByCallView;

public class RegisterVerifyByCallActivity extends BaseRegisterVerifyActivity implements RegisterVerifyByCallView {

    /**
     * Codes passed to showErrorMessageWithRetryRequest that pick which request the retry button
     * repeats: 0 resends incomingNumber, 1 calls sendSmsCode.
     */
    public static final int ACTION_SEND_NUMBER = 0;
    public static final int ACTION_SEND_CODE = 1;

    @BindView(R.ViewIds.phone_number) TextView phoneNumber;
    @BindView(R.ViewIds.registration_accept_info) TextView acceptInfo;
    @BindView(R.ViewIds.notification_text) TextView messageText;

    @Inject RegisterVerifyByCallPresenter presenter;
    @Inject AppSession client;
    @Inject App appProvider;

    private ProgressDialog progressDialog;
    String incomingNumber;
    String anotherIncomingNumber;

    @Override
    public int getContentView() {
        return R.layout.activity_register_verify_by_call;
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        // Builds a subcomponent of the registration component around this activity and injects
        // presenter, client and appProvider; the calls below that use these fields depend on this
        // having run.
        TypiApplication.get(this).getRegistrationComponent()
                .plus(new RegisterVerifyByCallModule(this))
                .inject(this);
    }

    @Override protected String getCounterText() {
        return getString(R.string.registration_sending_call);
    }

    @Override protected String getHaventRecieveText() {
        return getString(R.string.registration_resend_call);
    }

    @Override protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        startTimer();
    }

    @Override public void navigateToRegisterVerifyBySms() {
        // The new screen is told to use SMS, and this one finishes so Back does not return to the
        // call-based step.
        Intent intent = new Intent(this, RegisterVerifyActivity.class);
        intent.putExtra("EXTRA_MODE", VerificationChannel.SMS);
        startActivity(intent);
        finish();
    }

    @Override public void navigateToMainActivity(UserProfile userProfile) {
        // Registration is over here, so the countdown service is stopped and the registration
        // component dropped before the main screen opens.
        stopService(new Intent(this, CountDownService.class));
        TypiApplication.get(this).clearRegistrationComponent();
        KeyboardUtils.hideKeyboard(this);

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("INTENT_TYPE", 300);
        // The profile travels as a JSON string made by Gson, so the receiver must parse it back
        // into the same type.
        intent.putExtra("CONTACT_ITEM", new Gson().toJson(userProfile));
        // NEW_TASK together with CLEAR_TASK removes every registration screen from the back stack,
        // so Back from the main screen leaves the app.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override public void showErrorMessage(int res) {
        // messageText is null once the view bindings are cleared; a Toast still works then because
        // it needs only a Context.
        if (messageText != null) {
            Snackbar.make(messageText, res, Snackbar.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, res, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showErrorMessageWithRetryRequest(int res, int action) {
        // Any action value other than the two constants shows no dialog at all. In both dialogs
        // the second button behaves like pressing Back.
        if (action == ACTION_SEND_NUMBER) {
            DialogUtils.showRetryRequestDialog(this, getString(res),
                    (dialog, which) -> presenter.sendIncomingNumber(incomingNumber),
                    (dialog, which) -> onBackPressed());
        } else if (action == ACTION_SEND_CODE) {
            DialogUtils.showRetryRequestDialog(this, getString(res),
                    (dialog, which) -> presenter.sendSmsCode(),
                    (dialog, which) -> onBackPressed());
        }
    }

    @Override
    public void showProgressDialog() {
        getProgressDialog().show();
    }

    @Override
    public void hideProgressDialog() {
        getProgressDialog().dismiss();
    }

    @Override
    public RegisterVerifyByCallPresenter getPresenter() {
        return presenter;
    }

    @OnClick public void onClickCounter() {
        presenter.sendSmsCode();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appProvider.setRejectMode(true);
        // The formatting watcher is attached before setText, so the user id set on the next line
        // is already shown formatted.
        phoneNumber.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        phoneNumber.setText(client.getUserId());
    }

    @OnClick public void onClickBack() {
        onBackPressed();
    }

    private ProgressDialog getProgressDialog() {
        // Created on first use and then reused, so hideProgressDialog dismisses the same dialog
        // that showProgressDialog showed.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this, R.style.AppThemeAlertDialog);
            progressDialog.setMessage(getString(R.string.loading));
            // Not cancelable, so the user cannot dismiss it with Back while a request runs; only
            // hideProgressDialog closes it.
            progressDialog.setCancelable(false);
        }
        return progressDialog;
    }
}
