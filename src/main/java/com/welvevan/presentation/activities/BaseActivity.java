package com.welvevan.presentation.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvevan.R;
import com.welvevan.TypiApplication;
import com.welvevan.XmppServiceStarter;
import com.welvevan.presentation.presenters.BasePresenter;

import javax.inject.Inject;

/**
 * Base activity: injects dependencies, sets the layout from getContentView, binds views, then hands
 * the intent to onViewReady; forwards lifecycle to an optional presenter.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Inject
    XmppServiceStarter xmppClient;

    protected Unbinder unbinder;
    private ProgressDialog progressDialog;

    public abstract int getContentView();

    protected TypiApplication getTypiApplication() {
        return (TypiApplication) getApplication();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Injected before the layout is set, so presenters are ready when views are bound.
        resolveDependencies();
        setContentView(getContentView());
        unbinder = ButterKnife.bind(this);
        onViewReady(savedInstanceState, getIntent());
    }

    protected void onViewReady(@Nullable Bundle savedInstanceState, @NonNull Intent intent) {
        if (getPresenter() != null)
            getPresenter().onCreate();
    }

    @Override
    protected void onDestroy() {
        hideDialog();
        if (getPresenter() != null)
            getPresenter().onDestroy();
        if (unbinder != null)
            unbinder.unbind();
        super.onDestroy();
    }

    protected void showDialog(String message) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this, R.style.AppThemeAlertDialog);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    protected void hideDialog() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    /**
     * Returning null disables the presenter lifecycle calls in this base class.
     */
    public BasePresenter getPresenter() {
        return null;
    }

    protected void resolveDependencies() {
    }
}
