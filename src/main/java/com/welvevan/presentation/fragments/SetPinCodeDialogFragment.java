package com.welvevan.presentation.fragments;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chaos.view.PinView;
import com.welvevan.R;
import com.welvevan.di.modules.SetPinCodeModule;
import com.welvevan.presentation.components.SimpleTextWatcher;
import com.welvevan.presentation.presenters.PinPresenter;
import com.welvevan.utils.DialogUtils;
import com.welvevan.utils.KeyboardUtils;

import views.PinEntryView;

/**
 * Dialog for entering a PIN and then repeating it; the presenter drives the steps through the show
 * methods, and this class only swaps texts and visibility.
 */
public class SetPinCodeDialogFragment extends BaseDialogFragment implements PinEntryView {

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_description)
    TextView txtDescription;
    @BindView(R.id.txt_invalid)
    TextView txtInvalid;
    @BindView(R.id.txt_understand)
    TextView txtUnderstand;
    @BindView(R.id.pin_view)
    PinView pinView;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.view_data)
    View viewData;
    @BindView(R.id.view_progress)
    View viewProgress;

    PinPresenter presenter;

    private Handler handler;

    private SessionStartedListener onSessionStartedListener;


    public interface SessionStartedListener {

        void onSessionStarted();
    }


    /**
     * No-argument constructor used when the system recreates the fragment; that path leaves the
     * session listener null.
     */
    public SetPinCodeDialogFragment() {
    }

    public static SetPinCodeDialogFragment newInstance(SessionStartedListener onSessionStartedListener) {
        return new SetPinCodeDialogFragment(onSessionStartedListener);
    }


    @Override
    public PinPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void hideProgress() {
        viewProgress.setVisibility(View.GONE);
        viewData.setVisibility(View.VISIBLE);
    }

    @OnClick
    void onCloseClicked() {
        dismissAllowingStateLoss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_set_pin, container, false);

        // Window features must be requested before content is shown, so this runs in onCreateView
        // and is guarded for a missing dialog or window.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Back press and outside taps cannot close the dialog; only the close icon, the understand
        // button or the error dialog dismiss it.
        setCancelable(false);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        int width = getResources().getDisplayMetrics().widthPixels;
        // Width is set in onStart because the window layout is only applied once the dialog is
        // showing; height still follows the content.
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @OnClick
    void onUnderstandClicked() {
        // Listener is optional and is null after recreation through the empty constructor, so the
        // session callback is skipped then.
        if (this.onSessionStartedListener != null) this.onSessionStartedListener.onSessionStarted();
        dismissAllowingStateLoss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pinView.requestFocus();
        pinView.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.onTextChanged(s.toString());
                txtInvalid.setVisibility(View.GONE);
            }
        });
        // Handler is created only here, so showInvalid must not be called before the view exists.
        handler = new Handler();
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        getDataComponent().plus(new SetPinCodeModule(this)).inject(this);
    }

    @Override
    public void showErrorMessage(String message) {
        // Confirming the error closes both the info dialog and this PIN dialog.
        DialogUtils.generateInfoDialog(requireContext(), message,
                (dialog, which) -> {
                    dialog.dismiss();
                    dismissAllowingStateLoss();
                })
                .show();
    }

    @Override
    public void showInvalid() {
        // Clearing the PIN fires the text watcher, which hides the invalid message; the 100 ms
        // delay shows it again after that happens.
        pinView.setText("");
        txtTitle.setText(getString(R.string.set_pin_code));
        handler.postDelayed(() -> txtInvalid.setVisibility(View.VISIBLE), 100);
    }

    @Override
    public void showKeyboard() {
        KeyboardUtils.showKeyboard(pinView);
    }

    @Override
    public void showProgress() {
        viewData.setVisibility(View.INVISIBLE);
        viewProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRecoveryPin() {
        // Recovery dialog is shown before this one dismisses, using the parent manager so it
        // outlives this fragment.
        RecoveryPinDialogFragment.newInstance(null).show(getParentFragmentManager(), null);
        dismissAllowingStateLoss();
    }

    @Override
    public void showRepeat() {
        pinView.setText("");
        txtTitle.setText(getString(R.string.set_pin_code_repeat));
    }

    @Override
    public void showSuccess() {
        // Success hides the close icon and the input, leaving only the understand button as a way
        // out.
        imgClose.setVisibility(View.GONE);
        txtTitle.setText(getString(R.string.pin_code_is_set));
        txtDescription.setVisibility(View.GONE);
        pinView.setVisibility(View.GONE);
        txtInvalid.setVisibility(View.GONE);
        txtUnderstand.setVisibility(View.VISIBLE);
    }

    /**
     * Listener set through the constructor is lost if the fragment is recreated.
     */
    public SetPinCodeDialogFragment(SessionStartedListener onSessionStartedListener) {
        this.onSessionStartedListener = onSessionStartedListener;
    }
}
