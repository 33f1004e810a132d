/*
 * Runs a phone sign-in screen: once the view is ready it shows a loading dialog and launches the
 * Account Kit phone login, then on return hides the dialog and hands the result to a
 * PhoneNumberPresenter. The presenter is filled in resolveDependencies, so anything that touches
 * it needs that call to have run first.
 */
package com.welvevan.presentation.activities;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.accountkit.ui.AccountKitActivity;
import com.facebook.accountkit.ui.AccountKitConfiguration;
import com.facebook.accountkit.ui.LoginType;
import com.facebook.accountkit.ui.SkinManager;
import com.hbb20.CountryCodePicker;
import com.welvevan.R;
import com.welvevan.TypiApplication;
import com.welvevan.data.models.VerificationChannel;
import com.welvevan.di.modules.PhoneRegistrationModule;
import com.welvevan.presentation.presenters.BasePresenter;
import com.welvevan.presentation.presenters.PhoneNumberPresenter;

import java.util.Locale;

import views.PhoneNumberView;

public class PhoneRegistrationActivity extends BaseActivity implements PhoneNumberView {
    /**
     * Package-private so injectPresenter in the same package can assign it; it is null until
     * resolveDependencies injects it.
     */
    PhoneNumberPresenter presenter;

    /**
     * Request code for the login launch; onActivityResult passes on whatever request code returns,
     * unchanged.
     */
    public static final int APP_REQUEST_CODE = 329;

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_register_new;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes the dialog opened in phoneLogin whatever the outcome; the presenter receives the
        // request code and data, not the result code.
        hideDialog();
        presenter.handledOnActivityResult(requestCode, data);
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // A freshly shown activity goes straight to the phone login screen.
        phoneLogin();
    }

    // Opens the Account Kit phone login with the accent skin and the device region
    public void phoneLogin() {
        showDialog(getString(R.string.loading));
        final SkinManager skinManager =
                new SkinManager(
                        SkinManager.Skin.CONTEMPORARY,
                        getResources().getColor(R.color.colorAccent));

        final Intent intent = new Intent(this, AccountKitActivity.class);

        // PHONE login with the TOKEN response type, so a successful login returns an access token
        // rather than an authorization code.
        final AccountKitConfiguration.AccountKitConfigurationBuilder configurationBuilder =
                new AccountKitConfiguration.AccountKitConfigurationBuilder(
                        LoginType.PHONE,
                        AccountKitActivity.ResponseType.TOKEN);
        configurationBuilder.setUIManager(skinManager);
        // Passes the country (region) code of the device locale.
        configurationBuilder.setDefaultCountryCode(Locale.getDefault().getCountry());

        final AccountKitConfiguration configuration = configurationBuilder.build();


        intent.putExtra(
                AccountKitActivity.ACCOUNT_KIT_ACTIVITY_CONFIGURATION, configuration);
        // The outcome comes back through onActivityResult with this request code.
        startActivityForResult(intent, APP_REQUEST_CODE);


    }


    @Override
    protected void resolveDependencies() {
        // Base dependencies first, then a subcomponent built with a module holding this activity
        // injects the presenter field.
        super.resolveDependencies();
        TypiApplication
                .get(this)
                .getRegistrationComponent()
                .plus(new PhoneRegistrationModule(this)).inject(this);
    }

    @Override
    public void setOnlyCall(boolean value) {

    }

    @Override
    public void showErrorMessage(int messageRes) {
        // Resolves the string resource and delegates to the String overload.
        showErrorMessage(getString(messageRes));
    }

    @Override
    public void showErrorMessage(String msg) {

    }

    @Override
    public void updateCCPLanguage(CountryCodePicker.Language language) {

    }

    @Override
    public void navigateToVerificationActivity(VerificationChannel channel) {

    }
}
