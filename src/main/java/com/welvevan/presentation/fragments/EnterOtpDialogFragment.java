/*
 * Shows a full-screen dialog that cannot be cancelled by back press, where the user enters a
 * one-time code, and serves as the view for OtpPresenter, which answers through showDescription,
 * showError, showProgress, showSuccess and the Finik callbacks. Callers set the arguments through
 * the Builder, which passes them to the five-argument constructor and then attaches the two
 * listeners. The Finik callbacks forward to the FinikBusinessLogic given at construction. A code
 * passed to smsRetrieved before the pin field exists is kept in receivedCode and written into the
 * field when onViewCreated runs.
 */
package com.welvevan.presentation.fragments;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.chaos.view.PinView;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;
import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.data.models.OtpTransaction;
import com.welvevan.data.models.TransactionInfo;
import com.welvevan.di.modules.EnterOtpModule;
import com.welvevan.presentation.components.FinikBusinessLogic;
import com.welvevan.presentation.components.SimpleTextWatcher;
import com.welvevan.presentation.models.PayoutMethod;
import com.welvevan.presentation.presenters.OtpPresenter;
import com.welvevan.utils.CurrencyFormatter;
import com.welvevan.utils.KeyboardUtils;

import javax.inject.Inject;

import views.OtpView;

/**
 * Dialog that collects an OTP through a PinView and hands each edit to OtpPresenter. Its arguments
 * live only in fields set by the constructor, so an instance rebuilt from saved state dismisses
 * itself.
 */
public class EnterOtpDialogFragment extends BaseDialogFragment implements OtpView {

    @BindView(R.id.pin_view)
    PinView pinView;
    @BindView(R.id.txt_description)
    TextView txtDescription;
    @BindView(R.id.txt_error)
    TextView txtError;
    @Inject
    OtpPresenter presenter;

    /**
     * The argument fields below are set by the constructor or setters. They stay null when the
     * no-argument constructor is used, which is the constructor the framework calls when it
     * re-creates a fragment.
     */
    private PayoutMethod otpType;
    private OtpTransaction cashoutInfo;
    private ChatMessageViewModel messageViewModel;
    private TransactionInfo finikInfo;
    private CancelListener onCancelListener;
    private SuccessListener onSuccessListener;

    /**
     * Used by closeFinikCardUser, closeFinikOtherSum and showSuccessfulDonation, which all
     * dereference it without a null check.
     */
    private FinikBusinessLogic finikBusinessLogic;

    /**
     * Holds a code that smsRetrieved received while pinView was still null. onViewCreated applies
     * it and onDestroyView clears it.
     */
    String receivedCode;

    /**
     * The framework calls this constructor when it re-creates the fragment. Every argument field
     * and listener stays null.
     */
    public EnterOtpDialogFragment() {
    }

    /**
     * Starts the Play services SMS Retriever for this context. Both result handlers are empty, so
     * neither a success nor a failure changes this dialog.
     */
    private void startSmsRetriever() {
        Task<Void> task = SmsRetriever.getClient(requireContext())
                .startSmsRetriever();
        task.addOnSuccessListener(unused -> {
        });
        task.addOnFailureListener(e -> {
        });
    }

    @Override
    public void closeFinikCardUser() {
        finikBusinessLogic.closeFinikCardUser();
    }

    @Override
    public void closeFinikOtherSum() {
        finikBusinessLogic.closeFinikOtherSum();
    }


    @Override
    public void hideProgress() {
        hideProgressDialog();
    }

    /**
     * Tells the cancel listener, if there is one, before closing. dismissAllowingStateLoss lets
     * the close go ahead even after state has been saved.
     */
    @OnClick(R.id.img_close)
    void onCloseClicked() {
        if (onCancelListener != null)
            onCancelListener.onCancel();
        dismissAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_enter_otp, container, false);

        // Makes the window background transparent so the layout's own background shows, and
        // removes the title bar. requestFeature has to run before the window content is set.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Back press and outside taps do not close the dialog, so the user leaves through
        // img_close.
        setCancelable(false);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clears a stored code so that a later view does not apply it again.
        receivedCode = null;
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizes the window to the whole display in pixels, for example 1080 by 2340.
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        getDialog().getWindow().setLayout(width, height);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
            return;
        }

        // Passes the constructor arguments; a restored instance has left above.
        presenter.onViewReady(otpType, cashoutInfo, messageViewModel, finikInfo);

        // On each edit this first hides any earlier error and then gives the presenter the full
        // current text, not just the changed part.
        pinView.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                txtError.setVisibility(View.GONE);
                presenter.onTextChanged(s.toString());
            }
        });
        // Focuses the field and opens the keyboard so the user can type at once.
        pinView.requestFocus();
        KeyboardUtils.showKeyboard(pinView);

        startSmsRetriever();
        // Applies a code that arrived before the view existed. Setting the text also fires the
        // watcher, so the presenter receives the code.
        if (!TextUtils.isEmpty(receivedCode)) {
            pinView.setText(receivedCode);
        }
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        // Injects presenter through a subcomponent of the data component that is built with
        // EnterOtpModule around this fragment.
        getDataComponent().plus(new EnterOtpModule(this))
                .inject(this);
    }

    public void setOnCancelListener(CancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    public void setOnSuccessListener(SuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
    }

    @Override
    public void showDescription(float amount) {
        // Formats amount with CurrencyFormatter and inserts the result into the
        // confirmation_otp_text format string.
        String message = String.format(getString(R.string.confirmation_otp_text), CurrencyFormatter.format(amount));
        txtDescription.setText(message);
    }

    @Override
    public void showError(String message) {
        // Clearing the field fires the watcher, which hides txtError right away. Showing the
        // message 200 ms later keeps the watcher from hiding it again.
        pinView.setText("");
        new Handler().postDelayed(() -> {
            txtError.setText(message);
            txtError.setVisibility(View.VISIBLE);
        }, 200);
    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void showSuccess() {
        // Tells the success listener, if there is one, before closing.
        if (onSuccessListener != null)
            onSuccessListener.onSuccess();
        dismissAllowingStateLoss();
    }

    @Override
    public void showSuccessfulDonation(int tip) {
        finikBusinessLogic.onAcceptClicked(tip);
    }


    @Override
    public void smsRetrieved(String code) {
        // When the field exists, the code goes in and the cursor moves past its last character, so
        // a 6-digit code puts the cursor at index 6. Otherwise the code waits in receivedCode.
        if (pinView != null) {
            pinView.setText(code);
            pinView.setSelection(code.length());
        } else
            receivedCode = code;
    }


    /**
     * Called only when the user taps img_close.
     */
    public interface CancelListener {
        void onCancel();
    }

    /**
     * Called just before the dialog closes after showSuccess.
     */
    public interface SuccessListener {
        void onSuccess();
    }

    public EnterOtpDialogFragment(PayoutMethod otpType,
                                  OtpTransaction cashoutInfo,
                                  ChatMessageViewModel messageViewModel,
                                  TransactionInfo finikInfo,
                                  FinikBusinessLogic finikBusinessLogic) {
        this.otpType = otpType;
        this.cashoutInfo = cashoutInfo;
        this.messageViewModel = messageViewModel;
        this.finikInfo = finikInfo;
        this.finikBusinessLogic = finikBusinessLogic;
    }

    /**
     * Arguments can be set in any order, and any that are not set are null in the built dialog.
     */
    public static class Builder {
        private PayoutMethod otpType;
        private OtpTransaction cashoutInfo;
        private ChatMessageViewModel messageViewModel;
        private TransactionInfo finikInfo;
        private FinikBusinessLogic finikBusinessLogic;

        private CancelListener onCancelListener;
        private SuccessListener onSuccessListener;

        /**
         * Creates the dialog from the five arguments and then attaches both listeners, either of
         * which may be null.
         */
        public EnterOtpDialogFragment build() {
            EnterOtpDialogFragment dialogFragment = new EnterOtpDialogFragment(otpType, cashoutInfo, messageViewModel, finikInfo, finikBusinessLogic);
            dialogFragment.setOnSuccessListener(onSuccessListener);
            dialogFragment.setOnCancelListener(onCancelListener);
            return dialogFragment;
        }

        public Builder setCashoutInfo(OtpTransaction cashoutInfo) {
            this.cashoutInfo = cashoutInfo;
            return this;
        }

        public Builder setFinikBusinessLogic(FinikBusinessLogic finikBusinessLogic) {
            this.finikBusinessLogic = finikBusinessLogic;
            return this;
        }

        public Builder setFinikInfo(TransactionInfo finikInfo) {
            this.finikInfo = finikInfo;
            return this;
        }

        public Builder setMessageViewModel(ChatMessageViewModel messageViewModel) {
            this.messageViewModel = messageViewModel;
            return this;
        }

        public Builder setOnCancelListener(CancelListener onCancelListener) {
            this.onCancelListener = onCancelListener;
            return this;
        }

        public Builder setOnSuccessListener(SuccessListener onSuccessListener) {
            this.onSuccessListener = onSuccessListener;
            return this;
        }

        public Builder setOtpType(PayoutMethod otpType) {
            this.otpType = otpType;
            return this;
        }
    }

}
