package com.welvevan.presentation.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvevan.R;
import com.welvevan.TypiApplication;
import com.welvevan.di.components.DataComponent;
import com.welvevan.presentation.presenters.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base dialog fragment: injects dependencies on create, binds views on view creation and forwards
 * lifecycle to an optional presenter.
 */
public class BaseDialogFragment extends DialogFragment {

    protected final CompositeDisposable disposables = new CompositeDisposable();
    protected Unbinder unbinder;
    private ProgressDialog progressDialog;

    protected DataComponent getDataComponent() {
        DataComponent dataComponent = null;
        if (getActivity() != null) {
            dataComponent = ((TypiApplication) getActivity().getApplication()).getDataComponent();
        }
        return dataComponent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveDependencies();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        if (getPresenter() != null)
            getPresenter().onCreate();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        if (getPresenter() != null)
            getPresenter().onDestroy();
        super.onDestroy();
    }

    /**
     * Returning null disables the presenter lifecycle calls in this base class.
     */
    public BasePresenter getPresenter() {
        return null;
    }

    protected void resolveDependencies() {
    }

    protected void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(requireContext(), R.style.AppThemeAlertDialog);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.show();
    }

    protected void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }
}
