package com.welvevan.presentation.activities;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.welvevan.R;
import com.welvevan.TypiApplication;
import com.welvevan.data.network.responses.UserProfile;
import com.welvevan.di.modules.SplashScreenModule;
import com.welvevan.presentation.presenters.PhoneVerificationPresenter;

import javax.inject.Inject;

import views.PhoneVerificationView;

/**
 * Splash shown after a logout or when the session has to be confirmed again; it waits for the
 * presenter to pick the next screen.
 */
public class SplashScreenActivity extends BaseActivity implements PhoneVerificationView {

    @Inject
    PhoneVerificationPresenter presenter;

    @Override
    public int getContentView() {
        return R.layout.activity_splash_screen;
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        TypiApplication.get(this).getRegistrationComponent()
                .plus(new SplashScreenModule(this))
                .inject(this);
    }

    @Override
    public PhoneVerificationPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void navigateToMainActivity(UserProfile userProfile) {
        TypiApplication.get(this).clearRegistrationComponent();
        Intent intent = new Intent(this, MainActivity.class);
        if (userProfile != null) {
            intent.putExtra("INTENT_TYPE", 300);
            intent.putExtra("CONTACT_ITEM", new Gson().toJson(userProfile));
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void navigateToRegister(boolean onlyCall) {
        Intent intent = new Intent(this, RegisterActivity.class);
        intent.putExtra(RegisterActivity.ONLY_CALL, onlyCall);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    @Override
    public void showErrorMessage(int message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
