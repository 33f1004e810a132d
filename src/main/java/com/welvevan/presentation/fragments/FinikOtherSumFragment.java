/*
 * Lets the user type a custom donation, checks it against the balance and sends it through
 * DonationPresenter. Each edit runs the text watcher, which stores the parsed value in amount and
 * enables confirm only for a whole amount of 5 or more while userBalance is painted black.
 * showBalanceView paints it black when the balance covers amount. Confirm sends the float amount
 * to donateFromUser behind a spinner and locks the controls for two seconds through scheduled
 * tasks that onDestroyView cancels. On success the whole amount goes to onAcceptClicked; OTP
 * requests arrive through showEnterOtp.
 */
package com.welvevan.presentation.fragments;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.welvevan.R;
import com.welvevan.TypiApplication;
import com.welvevan.data.models.TransactionInfo;
import com.welvevan.di.modules.FinikModule;
import com.welvevan.domain.AnalyticsEvents;
import com.welvevan.presentation.components.FinikBusinessLogic;
import com.welvevan.presentation.models.PayoutMethod;
import com.welvevan.presentation.presenters.DonationPresenter;
import com.welvevan.utils.CurrencyFormatter;
import com.welvevan.utils.DeviceUtils;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import views.FinikView;

/**
 * Serves as the presenter's FinikView. The DonationCallback methods on this class are empty; the
 * donation outcome is handled by the anonymous callback built on each confirm tap.
 */
public class FinikOtherSumFragment extends BaseDialogFragment implements FinikView, DonationPresenter.DonationCallback {

    @BindView(R.id.finik_balance)
    TextView titleFinOther, userBalance;
    @BindView(R.id.finikBack)
    ImageView finikBack;
    @BindView(R.id.sadaka)
    EditText sadaka;
    @BindView(R.id.confirm)
    Button buttonConfirm;
    /**
     * Set when resolveDependencies injects this fragment; onViewCreated and the text watcher both
     * call it, so injection has to happen first.
     */
    DonationPresenter presenter;
    private FinikBusinessLogic finikBusinessLogic;

    /**
     * The last amount typed, 0 when the field is empty. showBalanceView and the delayed re-enable
     * task read it: 12 passes the amount >= 5 test there, and 3 does not.
     */
    float amount = 0;

    public FinikOtherSumFragment() {
    }

    @SuppressLint({"ValidFragment", "ResourceAsColor", "ResourceType"})
    public FinikOtherSumFragment(FinikBusinessLogic finikBusinessLogic) {
        this.finikBusinessLogic = finikBusinessLogic;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Recreated by the system through the no-argument constructor, the dialog reports to the
        // screen that shows it in its child fragment manager.
        if (finikBusinessLogic == null)
            finikBusinessLogic = (FinikBusinessLogic) getParentFragment();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_finik_othersum, container, false);
    }

    /**
     * Created on the first showProgressDialog and reused afterwards; hideProgressDialog checks for
     * null because it can run before any spinner was shown.
     */
    ProgressDialog progressDialog;

    @Override
    public void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * These hold the tasks of the most recent confirm tap so onDestroyView can cancel them;
     * cancelling a task that has not fired keeps it from touching the destroyed views.
     */
    private ScheduledFuture<?> futureTask;
    private ScheduledFuture<?> futureTask2;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (futureTask != null) {
            futureTask.cancel(true);
        }
        if (futureTask2 != null) {
            futureTask2.cancel(true);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        buttonConfirm.setEnabled(false);

        // Called once here and again on every text change in the watcher.
        presenter.onCreate();

        sadaka.addTextChangedListener(textWatcher);
        buttonConfirm.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.finik_button_disabled)));

        buttonConfirm.setOnClickListener(v -> {
            AnalyticsEvents.finikDonate(AnalyticsEvents.FINIK_DONATE_ENTER_AMOUNT);
            String amountS = sadaka.getText().toString();
            // donationAmount is the whole-number value reported to onAcceptClicked on success (0
            // for empty text), while amountF is what the presenter is asked to send; "25" gives 25
            // and 25.0.
            int donationAmount = amountS.isEmpty() ? 0 : Integer.parseInt(amountS);
            float amountF = Float.parseFloat(amountS);
            DeviceUtils.vibrate(getContext(), 100);
            showProgressDialog();
            presenter.donateFromUser(amountF, new DonationPresenter.DonationCallback() {
                // Only success closes the dialog and reports to the business logic; error and OTP
                // just drop the spinner and leave the dialog open.
                @Override
                public void onDonationSuccess() {
                    dismiss();
                    finikBusinessLogic.onAcceptClicked(donationAmount);
                    hideProgressDialog();
                }

                @Override
                public void onError() {
                    hideProgressDialog();
                }

                @Override
                public void onDonationOtp() {
                    hideProgressDialog();
                }

            });

            // Block repeated taps; the controls come back after two seconds.
            buttonConfirm.setEnabled(false);
            finikBack.setClickable(false);
            finikBack.setFocusable(false);
            // Each tap creates two single-thread executors whose tasks restore back, and confirm
            // if the amount is still valid, after 2 seconds on the UI thread.
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1);
            // The task fires on the executor's own thread, so the view change is posted to the UI
            // thread through the activity.
            futureTask = scheduledThreadPoolExecutor.schedule(() -> getActivity().runOnUiThread(() -> {
                buttonConfirm.setEnabled(amount >= 5 && userBalance.getCurrentTextColor() == Color.BLACK);
            }),2L, TimeUnit.SECONDS);
            // Under the executor's default policy, shutdown still lets the already scheduled
            // delayed task run, and the thread ends after it.
            scheduledThreadPoolExecutor.shutdown();
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor2 = new ScheduledThreadPoolExecutor(1);
            futureTask2 = scheduledThreadPoolExecutor2.schedule(() -> getActivity().runOnUiThread(() -> {
                finikBack.setClickable(true);
                finikBack.setFocusable(true);
            }),2L, TimeUnit.SECONDS);
            scheduledThreadPoolExecutor2.shutdown();
        });

        // Back hands control to the business logic's onEnterClicked and closes this dialog; it is
        // the control that the confirm tap locks for two seconds.
        finikBack.setOnClickListener(v -> {
            finikBusinessLogic.onEnterClicked();
            dismiss();
        });
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            String sadakaText = sadaka.getText().toString().trim();
            String textFrac = s.toString();

            if (!sadakaText.isEmpty()) {
                amount = Float.parseFloat(textFrac);
                buttonConfirm.setEnabled(true);
                buttonConfirm.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.finik_button)));
            } else {
                amount = 0;
                buttonConfirm.setEnabled(false);
                buttonConfirm.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.finik_button_disabled)));
            }
            presenter.onCreate();
        }

        @Override
        public void afterTextChanged(Editable s) {
            String sadakaText = sadaka.getText().toString().trim();
            String text = s.toString();

            // Confirm is enabled only when all four conditions hold: text present, no leading
            // zero, whole value of at least 5, and balance painted black. With the balance black,
            // "7" enables and "4" disables. "07" takes the leading-zero branch, and deleting that
            // '0' edits s again, so the watcher runs once more on "7".
            if (!sadakaText.isEmpty() && (text.charAt(0) != '0') && (Integer.parseInt(s.toString()) >= 5)
                    && userBalance.getCurrentTextColor() == Color.BLACK) {
                buttonConfirm.setEnabled(true);
                buttonConfirm.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.finik_button)));
            } else if (s.length() > 0 && s.charAt(0) == '0'){
                // A leading zero is not allowed
                s.delete(0, 1);
            } else {
                buttonConfirm.setEnabled(false);
                buttonConfirm.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.finik_button_disabled)));
            }
        }
    };

    /**
     * The colour userBalance gets when the balance falls short. It is not Color.BLACK, which is
     * the colour the enabling checks compare against.
     */
    int balanceMinus = Color.parseColor("#000903");

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        // Builds a Finik subcomponent from the application's data component, with this fragment
        // passed to FinikModule as the view, and injects this fragment.
        TypiApplication.get(requireContext()).getDataComponent()
                .plus(new FinikModule(this))
                .inject(this);
    }

    String hexColor = "#000903";

    @Override
    public void onDonationSuccess() {

    }
    @Override
    public void showBalanceView(float balance) {
        // Both branches show the same text and differ only in colour, which doubles as the funds
        // check. A balance of 100 with amount 30 leaves 70 and paints black; with amount 150 it
        // leaves -50 and paints balanceMinus, which keeps confirm disabled.
        if (balance - amount >= 0) {
            userBalance.setText(getResources().getString(R.string.finik_available_sum) + " " + CurrencyFormatter.format(balance));
            userBalance.setTextColor(Color.BLACK);
        } else {
            userBalance.setText(getResources().getString(R.string.finik_available_sum) + " " + CurrencyFormatter.format(balance));
            userBalance.setTextColor(balanceMinus);
        }
    }

    @Override
    public void onError() {

    }

    @Override
    public void onDonationOtp() {

    }

    @Override
    public void showEnterOtp(TransactionInfo transactionInfo) {
        // Shows the OTP entry dialog in this fragment's child manager and hands it the transaction
        // and the same business logic, so that dialog reports to the same place.
        new EnterOtpDialogFragment.Builder()
                .setOtpType(PayoutMethod.Finik)
                .setFinikInfo(transactionInfo)
                .setFinikBusinessLogic(finikBusinessLogic)
                .build()
                .show(getChildFragmentManager(), null);
    }

    @Override
    protected void showProgressDialog() {
        if (progressDialog == null) {
            // Cannot be cancelled by back or an outside touch, so the spinner stays until a
            // donation callback calls hideProgressDialog.
            progressDialog = new ProgressDialog(requireContext(), R.style.AppThemeAlertDialog);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.show();
    }
}
