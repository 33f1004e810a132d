/*
 * Asks for the PIN in a dialog that fills the display width and cannot be cancelled by back press,
 * and serves as the view for VenusPinPresenter: every edit to the pin field goes to the presenter,
 * which replies through the PinCodeView methods. biometricAuthenticate shows a system prompt whose
 * success calls presenter.authenticated and whose errors fall back to the keyboard. The flow ends
 * in sessionStarted, which notifies the listener and closes, or in showRecoveryPin, which replaces
 * this dialog with RecoveryPinDialogFragment carrying the same cancel listener. The delayed UI
 * steps post to handler, which is created in onViewCreated.
 */
package com.welvevan.presentation.fragments;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.biometric.BiometricPrompt;

import butterknife.BindView;
import butterknife.OnClick;

import com.chaos.view.PinView;
import com.welvevan.R;
import com.welvevan.di.modules.PinFragmentModule;
import com.welvevan.presentation.components.PinCancelListener;
import com.welvevan.presentation.components.SimpleTextWatcher;
import com.welvevan.presentation.presenters.VenusPinPresenter;
import com.welvevan.utils.KeyboardUtils;

import javax.inject.Inject;

import views.PinCodeView;

public class EnterPinCodeDialogFragment extends BaseDialogFragment implements PinCodeView {

    @BindView(R.id.view_data)
    View viewData;
    @BindView(R.id.view_progress)
    View viewProgress;
    @BindView(R.id.pin_view)
    PinView pinView;
    @BindView(R.id.txt_error)
    TextView txtError;

    @Inject
    VenusPinPresenter presenter;

    private SessionStartedListener onSessionStartedListener;
    private PinCancelListener onCancelListener;
    /**
     * Created in onViewCreated. The methods that post to it need the view to exist first.
     */
    private Handler handler;

    /**
     * The framework calls this constructor when it re-creates the fragment. The session listener
     * stays null.
     */
    public EnterPinCodeDialogFragment() {
    }

    public static EnterPinCodeDialogFragment newInstance(SessionStartedListener onSessionStartedListener) {
        return new EnterPinCodeDialogFragment(onSessionStartedListener);
    }

    /**
     * Same as the one-argument factory, but it also attaches the listener that close and recovery
     * pass on.
     */
    public static EnterPinCodeDialogFragment newInstance(SessionStartedListener onSessionStartedListener, PinCancelListener cancelListener) {
        EnterPinCodeDialogFragment enterPinCodeDialogFragment = new EnterPinCodeDialogFragment(onSessionStartedListener);
        enterPinCodeDialogFragment.setOnCancelListener(cancelListener);
        return enterPinCodeDialogFragment;

    }

    @Override
    public void authenticated(String pin) {
        // Writing the pin fires the text watcher, so the presenter gets it in the same way as
        // typed input.
        pinView.setText(pin);
    }

    @Override
    public void biometricAuthenticate() {

        // No extra confirmation is asked for after a biometric match. Tapping the negative button
        // ends in onAuthenticationError.
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.biometric_title))
                .setSubtitle(getString(R.string.biometric_subtitle))
                .setNegativeButtonText(getString(R.string.biometric_negative))
                .setConfirmationRequired(false)
                .build();

        BiometricPrompt biometricPrompt = new BiometricPrompt(EnterPinCodeDialogFragment.this,
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode,
                                                      @NonNull CharSequence errString) {
                        // Any error, including a cancel, reopens the keyboard after 200 ms so the
                        // user can type the PIN instead.
                        handler.postDelayed(() -> showKeyboard(), 200);
                    }

                    @Override
                    public void onAuthenticationSucceeded(
                            @NonNull BiometricPrompt.AuthenticationResult result) {
                        presenter.authenticated();
                    }

                    // A single failed match keeps the prompt open for another try.
                    @Override
                    public void onAuthenticationFailed() {
                    }
                });

        biometricPrompt.authenticate(promptInfo);
    }

    @Override
    public void hideProgress() {
        viewProgress.setVisibility(View.GONE);
        viewData.setVisibility(View.VISIBLE);
    }

    @Override
    public VenusPinPresenter getPresenter() {
        return presenter;
    }

    @OnClick(R.id.img_close)
    void onCloseClicked() {
        if (onCancelListener != null) {
            onCancelListener.onCanceled();
        }
        dismissAllowingStateLoss();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_enter_pin, container, false);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Back press and outside taps do not close the dialog.
        setCancelable(false);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        int width = getResources().getDisplayMetrics().widthPixels;
        // Uses the full display width in pixels, for example 1080, while the height follows the
        // content.
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        pinView.requestFocus();
        // On each edit the presenter gets the full current text first, and then any error is
        // hidden.
        pinView.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.onTextChanged(s.toString());
                txtError.setVisibility(View.GONE);
            }
        });

        handler = new Handler();

    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        // Injects presenter through a subcomponent that is built with PinFragmentModule around
        // this fragment.
        getDataComponent().plus(new PinFragmentModule(this))
                .inject(this);
    }

    @Override
    public void sessionStarted() {
        // Tells the session listener, if there is one, and then closes the dialog.
        if (onSessionStartedListener != null)
            onSessionStartedListener.onSessionStarted();
        dismissAllowingStateLoss();
    }

    public void setOnCancelListener(PinCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    @Override
    public void showErrorMessage(String message) {
        // Clearing the field fires the watcher, which hides txtError. Making it visible 100 ms
        // later keeps the new message on screen.
        pinView.setText("");
        txtError.setText(message);
        handler.postDelayed(() -> txtError.setVisibility(View.VISIBLE), 100);
    }

    @Override
    public void showKeyboard() {
        KeyboardUtils.showKeyboard(pinView);
    }

    @Override
    public void showProgress() {
        // INVISIBLE keeps the space of the data view, so the dialog with its wrapped height does
        // not shrink while progress shows.
        viewData.setVisibility(View.INVISIBLE);
        viewProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRecoveryPin() {
        // Opens RecoveryPinDialogFragment on the parent fragment manager with the same cancel
        // listener, then closes this dialog.
        RecoveryPinDialogFragment.newInstance(onCancelListener).show(getParentFragmentManager(), null);
        dismissAllowingStateLoss();
    }

    public interface SessionStartedListener {
        void onSessionStarted();
    }

    public EnterPinCodeDialogFragment(SessionStartedListener onSessionStartedListener) {
        this.onSessionStartedListener = onSessionStartedListener;
    }
}
