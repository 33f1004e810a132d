/*
 * Supplies the lifecycle plumbing shared by the app's fragments: presenter hooks, view binding, Rx
 * cleanup, a progress dialog and dependency injection. Calls run in this order: onCreate calls
 * resolveDependencies, where subclasses inject their fields; onViewCreated binds views and then
 * calls the presenter's onCreate; onPause clears pending subscriptions; onDestroyView unbinds;
 * onDestroy calls the presenter's onDestroy. Because getPresenter returns null by default,
 * fragments without a presenter skip both presenter hooks.
 */
package com.welvevan.presentation.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvevan.R;
import com.welvevan.TypiApplication;
import com.welvevan.di.components.DataComponent;
import com.welvevan.presentation.presenters.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

public class BaseFragment extends androidx.fragment.app.Fragment {

    /**
     * clear() disposes what it holds but keeps accepting new disposables, so subscriptions added
     * after a resume still work; dispose() would make later adds get disposed at once.
     */
    protected final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * True only between onAttach and onDetach, so subclasses can check it before touching the
     * host.
     */
    protected boolean isAttached;
    protected Unbinder unbinder;
    private ProgressDialog progressDialog;

    /**
     * Returns null when the fragment has no activity, for example before attach or after detach,
     * so callers must check.
     */
    protected TypiApplication getApplication() {
        TypiApplication application = null;
        if (getActivity() != null) {
            application = (TypiApplication) getActivity().getApplication();
        }
        return application;
    }

    /**
     * Has the same null case as getApplication; the cast assumes the host's Application is a
     * TypiApplication.
     */
    protected DataComponent getDataComponent() {
        DataComponent dataComponent = null;
        if (getActivity() != null) {
            dataComponent = ((TypiApplication) getActivity().getApplication()).getDataComponent();
        }
        return dataComponent;
    }

    protected void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        isAttached = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Injection runs after super.onCreate but before any subclass code that follows its own
        // super.onCreate call, so injected fields are already set there.
        resolveDependencies();
    }

    @Override
    public void onDestroy() {
        if (getPresenter() != null)
            getPresenter().onDestroy();

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDetach() {
        isAttached = false;
        super.onDetach();
    }

    @Override
    public void onPause() {
        disposables.clear();
        super.onPause();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before the presenter's onCreate is called; unbinder is released again in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        if (getPresenter() != null)
            getPresenter().onCreate();
    }

    protected void showProgressDialog() {
        // The dialog is built once per fragment and reused; the message is reset on every show,
        // and the dialog cannot be cancelled by back or by an outside touch.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(requireContext(), R.style.AppThemeAlertDialog);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.show();
    }

    public BasePresenter getPresenter() {
        return null;
    }

    protected void resolveDependencies() {
    }
}
