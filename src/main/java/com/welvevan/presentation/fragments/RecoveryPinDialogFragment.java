/*
 * Shows a non-cancelable dialog offering PIN recovery. Continue asks the presenter to start
 * recovery. The presenter answers through the RecoveryView methods: description text, a progress
 * dialog, short error toasts, and continueRecovery, which opens the bank SMS confirmation screen
 * and closes this dialog. Cancel closes the dialog and notifies the optional listener.
 */
package com.welvevan.presentation.fragments;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvevan.R;
import com.welvevan.bid.ui.activity.ConfirmBankSmsActivity;
import com.welvevan.di.modules.RecoveryPinDialogFragmentModule;
import com.welvevan.presentation.components.PinCancelListener;
import com.welvevan.presentation.presenters.RecoveryPresenter;

import javax.inject.Inject;

import views.RecoveryView;

public class RecoveryPinDialogFragment extends BaseDialogFragment implements RecoveryView {

    @BindView(R.id.txt_description)
    TextView txtDescription;

    /**
     * Set only by the one-argument constructor; after the system recreates the fragment through
     * the no-argument constructor it is null.
     */
    private PinCancelListener onCancelListener;

    @Inject
    RecoveryPresenter presenter;

    public RecoveryPinDialogFragment() {
    }

    public static RecoveryPinDialogFragment newInstance(PinCancelListener onCancelListener) {
        return new RecoveryPinDialogFragment(onCancelListener);
    }

    public RecoveryPinDialogFragment(PinCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_recovery_pin, container, false);
        // Back presses and outside taps do not close the dialog; only the cancel and continue
        // paths do.
        setCancelable(false);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = (int) (metrics.widthPixels * 0.9);
        // The window takes 90% of the screen width, e.g. 720 px gives 648 px, and wraps its
        // height.
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        getDataComponent()
                .plus(new RecoveryPinDialogFragmentModule(this))
                .inject(this);
    }

    @OnClick(R.id.txt_cancel)
    void onCancelClicked() {
        dismissAllowingStateLoss();
        // With no listener, cancel only closes the dialog.
        if (onCancelListener != null) {
            onCancelListener.onCanceled();
        }
    }

    @OnClick(R.id.txt_continue)
    void onContinueClicked() {
        // The dialog stays open here; it closes only when the presenter calls continueRecovery.
        presenter.startRecovery();
    }

    @Override
    public RecoveryPresenter getPresenter() {
        // Returns the injected presenter, which is null until resolveDependencies has run.
        return presenter;
    }

    @Override
    public void showDescription(String description) {
        txtDescription.setText(description);
    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
    }

    @Override
    public void continueRecovery(String intentDate) {
        // The value from the presenter goes into the confirmation screen's intent unchanged, and
        // the dialog closes after the new screen starts.
        startActivity(ConfirmBankSmsActivity.Companion.newIntent(requireContext(), intentDate));
        requireActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        dismissAllowingStateLoss();
    }

    @Override
    public void showErrorMessage(String message) {
        // Errors appear as short toasts while the dialog stays open, so the user can retry or
        // cancel.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
