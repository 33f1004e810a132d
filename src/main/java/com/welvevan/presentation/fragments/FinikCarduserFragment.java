/*
 * Shows a dialog where the user picks one of six fixed donation amounts, sees whether their
 * balance covers that amount, and confirms a donation through the presenter. Each amount is a
 * CheckBox, and paired click and checked-change listeners keep the six boxes as a single
 * selection. The selected value lives in amount, which showBalanceView compares with the balance
 * and records as the balance text colour. Every place that enables or greys out the confirm button
 * reads that colour back, so the colour is the shared state that links balance and button.
 * Confirming starts the presenter's donation, locks the controls for two seconds on background
 * timers, and hands a successful result to finikBusinessLogic; the other-sum, back and no-funds
 * paths also end at finikBusinessLogic and close the dialog.
 */
package com.welvevan.presentation.fragments;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.welvevan.R;
import com.welvevan.TypiApplication;
import com.welvevan.data.models.TransactionInfo;
import com.welvevan.di.modules.FinikCarduserModule;
import com.welvevan.domain.AnalyticsEvents;
import com.welvevan.presentation.components.FinikBusinessLogic;
import com.welvevan.presentation.models.PayoutMethod;
import com.welvevan.presentation.presenters.UserDonationPresenter;
import com.welvevan.utils.CurrencyFormatter;
import com.welvevan.utils.DeviceUtils;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import views.FinikCarduserView;

/**
 * Serves as the presenter's view and as a DonationCallback. It needs a FinikBusinessLogic target,
 * given either through the one-argument constructor or found in onAttach.
 */
public class FinikCarduserFragment extends BaseDialogFragment implements FinikCarduserView, UserDonationPresenter.DonationCallback {

    /**
     * Currently selected donation amount in whole units. It starts at 5 to match button1, which
     * checkDefaultSum checks by default. Only the six onButtonNClicked methods change it;
     * showBalanceView and the confirm path read it.
     */
    int amount = 5;
    /**
     * onViewCreated calls the presenter before any listener is attached, so it must already be set
     * when the view is created.
     */
    UserDonationPresenter presenter;
    /**
     * Six amount choices: button1 to button6 stand for 5, 10, 50, 100, 500 and 1000, as assigned
     * by the matching onButtonNClicked methods.
     */
    @BindView(R.id.button1)
    CheckBox button1;
    @BindView(R.id.button2)
    CheckBox button2;
    @BindView(R.id.button3)
    CheckBox button3;
    @BindView(R.id.button4)
    CheckBox button4;
    @BindView(R.id.button5)
    CheckBox button5;
    @BindView(R.id.button6)
    CheckBox button6;
    @BindView(R.id.confirm)
    Button buttonConfirm;
    @BindView(R.id.other_sum)
    Button buttonOtherSum;
    @BindView(R.id.finikBack)
    ImageView finikBack;
    /**
     * Its text colour doubles as a state flag: Color.BLACK means the balance covers amount, and
     * balanceMinus means it does not.
     */
    @BindView(R.id.finik_balance)
    TextView userBalance;
    @BindView(R.id.titleFinikChoose)
    TextView titleFinChoose;
    String hexColor = "#080808";
    /**
     * Parsed once per instance. As an opaque colour with nonzero channels it never equals
     * Color.BLACK, so the colour comparisons can tell the two balance states apart.
     */
    int balanceMinus = Color.parseColor(hexColor);
    private FinikBusinessLogic finikBusinessLogic;
    /**
     * Created lazily by the first showProgressDialog call and reused after that; it is null until
     * then, which hideProgressDialog checks.
     */
    ProgressDialog progressDialog;

    public FinikCarduserFragment() {
    }

    /**
     * Takes the business-logic target directly; the empty constructor leaves it null for onAttach
     * to fill in.
     */
    public FinikCarduserFragment(FinikBusinessLogic finikBusinessLogic) {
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

    /**
     * Pending jobs that re-enable the controls after the most recent confirm tap, kept so
     * onDestroyView can cancel them. Each confirm tap replaces them with new futures.
     */
    private ScheduledFuture<?> futureTask, futureTask2;

    /**
     * Wires up the whole screen. checkDefaultSum runs before any listener is attached, so its
     * setChecked calls fire no handlers and amount keeps its initial 5. If the listeners were
     * attached first, those state changes would pass through the onButtonNClicked handlers during
     * setup.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.onCreate();
        checkDefaultSum();
        // Confirm path: log the tap, vibrate for 100 ms, show the spinner, start the donation for
        // the current amount, then lock the controls for two seconds.
        buttonConfirm.setOnClickListener(view1 -> {
            AnalyticsEvents.finikDonate(AnalyticsEvents.FINIK_DONATE_CHOOSE_AMOUNT);
            DeviceUtils.vibrate(getContext(), 100);
            showProgressDialog();
            // Turns the int amount into a float through its decimal string; for example, 50
            // becomes "50" and then 50.0f.
            float newAmount = Float.parseFloat(String.valueOf(amount));
            // This anonymous callback receives the outcome, not the fragment's own empty
            // DonationCallback methods. Each of its three branches hides the spinner.
            presenter.donateFromUser(newAmount, new UserDonationPresenter.DonationCallback() {
                @Override
                public void onDonationOtp() {
                    hideProgressDialog();
                }

                @Override
                public void onDonationSuccess() {
                    // On success the dialog closes first and then reports amount, which is read
                    // from the field when the callback runs.
                    dismiss();
                    finikBusinessLogic.onAcceptClicked(amount);
                    hideProgressDialog();
                }

                @Override
                public void onError() {
                    hideProgressDialog();
                }
            });
            // The controls are locked right after the request starts, whatever its outcome. Only
            // the timers below release them; the donation callback does not.
            buttonConfirm.setEnabled(false);
            buttonOtherSum.setEnabled(false);
            finikBack.setClickable(false);
            finikBack.setFocusable(false);

            // The confirm and other-sum buttons are re-enabled together by the first timer; the
            // back arrow has its own timer.
            final List<Button> buttons = Arrays.asList(
                    buttonConfirm,
                    buttonOtherSum
            );

            // Re-enable the buttons and the back arrow after two seconds
            ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
            // The job runs on the executor's own thread, so it posts the view changes back to the
            // UI thread through the activity.
            Runnable task = () ->
                    getActivity().runOnUiThread(() -> {
                        // Confirm comes back only if the balance still covers the selected amount.
                        for(Button button : buttons)
                            button.setEnabled(button != buttonConfirm || userBalance.getCurrentTextColor() == Color.BLACK);
                    });
            // Shutting down right after scheduling still lets the delayed job run, because
            // ScheduledThreadPoolExecutor keeps delayed tasks after shutdown by default. Shutdown
            // only lets the single worker thread end once the job has finished.
            futureTask = executor.schedule(task, 2, TimeUnit.SECONDS);
            executor.shutdown();
            // A second one-thread executor with the same two-second delay restores the back arrow
            // separately from the buttons.
            ScheduledThreadPoolExecutor executor2 = new ScheduledThreadPoolExecutor(1);
            Runnable task2 = () ->
                    getActivity().runOnUiThread(() -> {
                        finikBack.setClickable(true);
                        finikBack.setFocusable(true);
                    });
            futureTask2 = executor2.schedule(task2, 2, TimeUnit.SECONDS);
            executor2.shutdown();
        });
        // Other-sum does not go straight to finikBusinessLogic; the presenter's balance check runs
        // first.
        buttonOtherSum.setOnClickListener(view1 -> presenter.onBalanceZeroOtherSumCheck());
        // Back reports to finikBusinessLogic before the dialog is dismissed.
        finikBack.setOnClickListener(view1 -> {
            finikBusinessLogic.onBackClicked();
            dismiss();
        });

        // Checked-change half of the single selection. A box that becomes checked applies its own
        // amount and styling. A box that becomes unchecked re-applies the first box still checked,
        // searching from button1 to button6, and does nothing if none is checked. The other five
        // listeners follow the same pattern, each skipping itself.
        button1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
                if(isChecked)
                    onButton1Clicked();
                else{
                    if(button2.isChecked())
                        onButton2Clicked();
                    else if(button3.isChecked())
                        onButton3Clicked();
                    else if(button4.isChecked())
                        onButton4Clicked();
                    else if(button5.isChecked())
                        onButton5Clicked();
                    else if(button6.isChecked())
                        onButton6Clicked();
                }
            }
        });
        button2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
                if(isChecked)
                    onButton2Clicked();
                else{
                    if(button1.isChecked())
                        onButton1Clicked();
                    else if(button3.isChecked())
                        onButton3Clicked();
                    else if(button4.isChecked())
                        onButton4Clicked();
                    else if(button5.isChecked())
                        onButton5Clicked();
                    else if(button6.isChecked())
                        onButton6Clicked();
                }
            }
        });
        button3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
                if(isChecked)
                    onButton3Clicked();
                else{
                    if(button1.isChecked())
                        onButton1Clicked();
                    else if(button2.isChecked())
                        onButton2Clicked();
                    else if(button4.isChecked())
                        onButton4Clicked();
                    else if(button5.isChecked())
                        onButton5Clicked();
                    else if(button6.isChecked())
                        onButton6Clicked();
                }
            }
        });
        button4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
                if(isChecked)
                    onButton4Clicked();
                else{
                    if(button1.isChecked())
                        onButton1Clicked();
                    else if(button2.isChecked())
                        onButton2Clicked();
                    else if(button3.isChecked())
                        onButton3Clicked();
                    else if(button5.isChecked())
                        onButton5Clicked();
                    else if(button6.isChecked())
                        onButton6Clicked();
                }
            }
        });
        button5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
                if(isChecked)
                    onButton5Clicked();
                else{
                    if(button1.isChecked())
                        onButton1Clicked();
                    else if(button2.isChecked())
                        onButton2Clicked();
                    else if(button3.isChecked())
                        onButton3Clicked();
                    else if(button4.isChecked())
                        onButton4Clicked();
                    else if(button6.isChecked())
                        onButton6Clicked();
                }
            }
        });
        button6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
                if(isChecked)
                    onButton6Clicked();
                else{
                    if(button1.isChecked())
                        onButton1Clicked();
                    else if(button2.isChecked())
                        onButton2Clicked();
                    else if(button3.isChecked())
                        onButton3Clicked();
                    else if(button4.isChecked())
                        onButton4Clicked();
                    else if(button5.isChecked())
                        onButton5Clicked();
                }
            }
        });

        // Click half of the single selection. A CheckBox toggles before onClick runs, so isChecked
        // here is the new state. Tapping an unchecked box has already checked it and run its
        // handler, so the block is skipped. Tapping the checked box has just unchecked it, so the
        // block checks it again, which means the user cannot clear the selection. The presenter's
        // balance-zero transition check runs on every tap, after the toggle's handler.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsEvents.finikTouchAmount(AnalyticsEvents.FINIK_TOUCH_AMOUNT_5);
                // Runs before the selection is corrected, so it sees the state left by the toggle.
                presenter.onBalanceZeroTransitionCheck();
                if(!button1.isChecked()){
                    button1.setChecked(true);
                    button2.setChecked(false);
                    button3.setChecked(false);
                    button4.setChecked(false);
                    button5.setChecked(false);
                    button6.setChecked(false);
                }
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsEvents.finikTouchAmount(AnalyticsEvents.FINIK_TOUCH_AMOUNT_10);
                presenter.onBalanceZeroTransitionCheck();
                if(!button2.isChecked()){
                    button2.setChecked(true);
                    button1.setChecked(false);
                    button3.setChecked(false);
                    button4.setChecked(false);
                    button5.setChecked(false);
                    button6.setChecked(false);
                }
            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsEvents.finikTouchAmount(AnalyticsEvents.FINIK_TOUCH_AMOUNT_50);
                presenter.onBalanceZeroTransitionCheck();
                if(!button3.isChecked()){
                    button3.setChecked(true);
                    button1.setChecked(false);
                    button2.setChecked(false);
                    button4.setChecked(false);
                    button5.setChecked(false);
                    button6.setChecked(false);
                }
            }
        });

        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsEvents.finikTouchAmount(AnalyticsEvents.FINIK_TOUCH_AMOUNT_100);
                presenter.onBalanceZeroTransitionCheck();
                if(!button4.isChecked()){
                    button4.setChecked(true);
                    button1.setChecked(false);
                    button2.setChecked(false);
                    button3.setChecked(false);
                    button5.setChecked(false);
                    button6.setChecked(false);
                }
            }
        });

        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsEvents.finikTouchAmount(AnalyticsEvents.FINIK_TOUCH_AMOUNT_500);
                presenter.onBalanceZeroTransitionCheck();
                if(!button5.isChecked()){
                    button5.setChecked(true);
                    button1.setChecked(false);
                    button2.setChecked(false);
                    button3.setChecked(false);
                    button4.setChecked(false);
                    button6.setChecked(false);
                }
            }
        });

        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same handling as button1, for the 1000 amount and its analytics constant.
                AnalyticsEvents.finikTouchAmount(AnalyticsEvents.FINIK_TOUCH_AMOUNT_1000);
                presenter.onBalanceZeroTransitionCheck();
                if(!button6.isChecked()){
                    button6.setChecked(true);
                    button1.setChecked(false);
                    button2.setChecked(false);
                    button3.setChecked(false);
                    button4.setChecked(false);
                    button5.setChecked(false);
                }
            }
        });
    }

    /**
     * Sets the starting state: button1 (amount 5) is checked and outlined, the other boxes are
     * cleared and greyed, and confirm is enabled only if the balance colour already reads black.
     */
    void checkDefaultSum(){
        button1.setChecked(true);
        // The colour is read as the balance text holds it at this moment; before any
        // showBalanceView call, the layout's own colour decides.
        if (userBalance.getCurrentTextColor() == Color.BLACK) {
            buttonConfirm.setEnabled(true);
            buttonConfirm.setBackgroundResource(R.drawable.finik_button_accent);
        } else {
            buttonConfirm.setEnabled(false);
            buttonConfirm.setBackgroundResource(R.drawable.finik_button_inactive);
        }
        button1.setBackground(getResources().getDrawable(R.drawable.finik_stroke));
        button1.setTextColor(getResources().getColor(R.color.black));
        button2.setChecked(false);
        button2.setBackground(getResources().getDrawable(R.drawable.finik_checkbox));
        button2.setTextColor(getResources().getColor(R.color.colorLightGray));
        button3.setChecked(false);
        button3.setBackground(getResources().getDrawable(R.drawable.finik_checkbox));
        button3.setTextColor(getResources().getColor(R.color.colorLightGray));
        button4.setChecked(false);
        button4.setBackground(getResources().getDrawable(R.drawable.finik_checkbox));
        button4.setTextColor(getResources().getColor(R.color.colorLightGray));
        button5.setChecked(false);
        button5.setBackground(getResources().getDrawable(R.drawable.finik_checkbox));
        button5.setTextColor(getResources().getColor(R.color.colorLightGray));
        button6.setChecked(false);
        button6.setBackground(getResources().getDrawable(R.drawable.finik_checkbox));
        button6.setTextColor(getResources().getColor(R.color.colorLightGray));
        // The presenter's zero-balance check runs after the default styling, so any view change it
        // makes is not overwritten by this method.
        presenter.onBalanceZeroCheck();
    }

    /**
     * Selects the 5 amount: stores it, refreshes through the presenter, then sets confirm from the
     * balance colour and restyles all six boxes. The other five onButtonNClicked methods differ
     * only in the amount and in which box gets the outline.
     */
    void onButton1Clicked(){
        amount = 5;
        // presenter.onCreate repaints the balance for the new amount, so the colour read below
        // matches it.
        presenter.onCreate();
        DeviceUtils.vibrate(getContext(), 80);
        // Example: once showBalanceView has run for the new amount, a balance of 30 with amount 5
        // reads black and confirm gets the accent background. With amount 50 it reads balanceMinus
        // and confirm goes inactive.
        if(userBalance.getCurrentTextColor() == Color.BLACK){
            buttonConfirm.setEnabled(true);
            buttonConfirm.setBackgroundResource(R.drawable.finik_button_accent);
        } else {
            buttonConfirm.setEnabled(false);
            buttonConfirm.setBackgroundResource(R.drawable.finik_button_inactive);
        }
        // The chosen box gets the stroke outline and black text; the others get the plain checkbox
        // background and light-grey text.
        button1.setBackground(getResources().getDrawable(R.drawable.finik_stroke));
        button1.setTextColor(getResources().getColor(R.color.black));
        // setChecked(false) on a box that is already unchecked fires no listener. On the box that
        // was selected before, it fires that box's uncheck listener.
        button2.setChecked(false);
        button2.setBackground(getResources().getDrawable(R.drawable.finik_checkbox));
        button2.setTextColor(getResources().getColor(R.color.colorLightGray));
        button3.setChecked(false);
        button3.setBackground(getResources().getDrawable(R.drawable.finik_checkbox));
        button3.setTextColor(getResources().getColor(R.color.colorLightGray));
        button4.setChecked(false);
        button4.setBackground(getResources().getDrawable(R.drawable.finik_checkbox));
        button4.setTextColor(getResources().getColor(R.color.colorLightGray));
        button5.setChecked(false);
        button5.setBackground(getResources().getDrawable(R.drawable.finik_checkbox));
        button5.setTextColor(getResources().getColor(R.color.colorLightGray));
        button6.setChecked(false);
        button6.setBackground(getResources().getDrawable(R.drawable.finik_checkbox));
        button6.setTextColor(getResources().getColor(R.color.colorLightGray));
    }

    void onButton2Clicked(){
        amount = 10;
        presenter.onCreate();
        DeviceUtils.vibrate(getContext(), 80);
        if(userBalance.getCurrentTextColor() == Color.BLACK){
            buttonConfirm.setEnabled(true);
            buttonConfirm.setBackgroundResource(R.drawable.finik_button_accent);
        } else {
            buttonConfirm.setEnabled(false);
            buttonConfirm.setBackgroundResource(R.drawable.finik_button_inactive);
        }
        button2.setBackground(getResources().getDrawable(R.drawable.finik_stroke));
        button2.setTextColor(getResources().getColor(R.color.black));
        // Example: with button1 selected, tapping button2 runs this method with amount 10.
        // Unchecking button1 here makes button1's listener find button2 checked and run
        // onButton2Clicked again, so amount ends at 10.
        button1.setChecked(false);
        button1.setBackground(getResources().getDrawable(R.drawable.finik_checkbox));
        button1.setTextColor(getResources().getColor(R.color.colorLightGray));
        button3.setChecked(false);
        button3.setBackground(getResources().getDrawable(R.drawable.finik_checkbox));
        button3.setTextColor(getResources().getColor(R.color.colorLightGray));
        button4.setChecked(false);
        button4.setBackground(getResources().getDrawable(R.drawable.finik_checkbox));
        button4.setTextColor(getResources().getColor(R.color.colorLightGray));
        button5.setChecked(false);
        button5.setBackground(getResources().getDrawable(R.drawable.finik_checkbox));
        button5.setTextColor(getResources().getColor(R.color.colorLightGray));
        button6.setChecked(false);
        button6.setBackground(getResources().getDrawable(R.drawable.finik_checkbox));
        button6.setTextColor(getResources().getColor(R.color.colorLightGray));
    }
    void onButton3Clicked(){
        amount = 50;
        presenter.onCreate();
        DeviceUtils.vibrate(getContext(), 80);
        if(userBalance.getCurrentTextColor() == Color.BLACK){
            buttonConfirm.setEnabled(true);
            buttonConfirm.setBackgroundResource(R.drawable.finik_button_accent);
        } else {
            buttonConfirm.setEnabled(false);
            buttonConfirm.setBackgroundResource(R.drawable.finik_button_inactive);
        }
        button3.setBackground(getResources().getDrawable(R.drawable.finik_stroke));
        button3.setTextColor(getResources().getColor(R.color.black));
        button1.setChecked(false);
        button1.setBackground(getResources().getDrawable(R.drawable.finik_checkbox));
        button1.setTextColor(getResources().getColor(R.color.colorLightGray));
        button2.setChecked(false);
        button2.setBackground(getResources().getDrawable(R.drawable.finik_checkbox));
        button2.setTextColor(getResources().getColor(R.color.colorLightGray));
        button4.setChecked(false);
        button4.setBackground(getResources().getDrawable(R.drawable.finik_checkbox));
        button4.setTextColor(getResources().getColor(R.color.colorLightGray));
        button5.setChecked(false);
        button5.setBackground(getResources().getDrawable(R.drawable.finik_checkbox));
        button5.setTextColor(getResources().getColor(R.color.colorLightGray));
        button6.setChecked(false);
        button6.setBackground(getResources().getDrawable(R.drawable.finik_checkbox));
        button6.setTextColor(getResources().getColor(R.color.colorLightGray));
    }
    /**
     * Selects the 100 amount; confirm stays enabled only if the balance is at least 100.
     */
    void onButton4Clicked(){
        amount = 100;
        presenter.onCreate();
        DeviceUtils.vibrate(getContext(), 80);
        if(userBalance.getCurrentTextColor() == Color.BLACK){
            buttonConfirm.setEnabled(true);
            buttonConfirm.setBackgroundResource(R.drawable.finik_button_accent);
        } else {
            buttonConfirm.setEnabled(false);
            buttonConfirm.setBackgroundResource(R.drawable.finik_button_inactive);
        }
        button4.setBackground(getResources().getDrawable(R.drawable.finik_stroke));
        button4.setTextColor(getResources().getColor(R.color.black));
        button1.setChecked(false);
        button1.setBackground(getResources().getDrawable(R.drawable.finik_checkbox));
        button1.setTextColor(getResources().getColor(R.color.colorLightGray));
        button2.setChecked(false);
        button2.setBackground(getResources().getDrawable(R.drawable.finik_checkbox));
        button2.setTextColor(getResources().getColor(R.color.colorLightGray));
        button3.setChecked(false);
        button3.setBackground(getResources().getDrawable(R.drawable.finik_checkbox));
        button3.setTextColor(getResources().getColor(R.color.colorLightGray));
        button5.setChecked(false);
        button5.setBackground(getResources().getDrawable(R.drawable.finik_checkbox));
        button5.setTextColor(getResources().getColor(R.color.colorLightGray));
        button6.setChecked(false);
        button6.setBackground(getResources().getDrawable(R.drawable.finik_checkbox));
        button6.setTextColor(getResources().getColor(R.color.colorLightGray));
    }
    /**
     * Selects the 500 amount; confirm stays enabled only if the balance is at least 500.
     */
    void onButton5Clicked(){
        amount = 500;
        presenter.onCreate();
        DeviceUtils.vibrate(getContext(), 80);
        if(userBalance.getCurrentTextColor() == Color.BLACK){
            buttonConfirm.setEnabled(true);
            buttonConfirm.setBackgroundResource(R.drawable.finik_button_accent);
        } else {
            buttonConfirm.setEnabled(false);
            buttonConfirm.setBackgroundResource(R.drawable.finik_button_inactive);
        }
        button5.setBackground(getResources().getDrawable(R.drawable.finik_stroke));
        button5.setTextColor(getResources().getColor(R.color.black));
        button1.setChecked(false);
        button1.setBackground(getResources().getDrawable(R.drawable.finik_checkbox));
        button1.setTextColor(getResources().getColor(R.color.colorLightGray));
        button2.setChecked(false);
        button2.setBackground(getResources().getDrawable(R.drawable.finik_checkbox));
        button2.setTextColor(getResources().getColor(R.color.colorLightGray));
        button3.setChecked(false);
        button3.setBackground(getResources().getDrawable(R.drawable.finik_checkbox));
        button3.setTextColor(getResources().getColor(R.color.colorLightGray));
        button4.setChecked(false);
        button4.setBackground(getResources().getDrawable(R.drawable.finik_checkbox));
        button4.setTextColor(getResources().getColor(R.color.colorLightGray));
        button6.setChecked(false);
        button6.setBackground(getResources().getDrawable(R.drawable.finik_checkbox));
        button6.setTextColor(getResources().getColor(R.color.colorLightGray));
    }
    /**
     * Selects the 1000 amount, the largest of the six, so confirm stays enabled only if the
     * balance is at least 1000.
     */
    void onButton6Clicked(){
        amount = 1000;
        presenter.onCreate();
        DeviceUtils.vibrate(getContext(), 80);
        if(userBalance.getCurrentTextColor() == Color.BLACK){
            buttonConfirm.setEnabled(true);
            buttonConfirm.setBackgroundResource(R.drawable.finik_button_accent);
        } else {
            buttonConfirm.setEnabled(false);
            buttonConfirm.setBackgroundResource(R.drawable.finik_button_inactive);
        }
        button6.setBackground(getResources().getDrawable(R.drawable.finik_stroke));
        button6.setTextColor(getResources().getColor(R.color.black));
        button1.setChecked(false);
        button1.setBackground(getResources().getDrawable(R.drawable.finik_checkbox));
        button1.setTextColor(getResources().getColor(R.color.colorLightGray));
        button2.setChecked(false);
        button2.setBackground(getResources().getDrawable(R.drawable.finik_checkbox));
        button2.setTextColor(getResources().getColor(R.color.colorLightGray));
        button3.setChecked(false);
        button3.setBackground(getResources().getDrawable(R.drawable.finik_checkbox));
        button3.setTextColor(getResources().getColor(R.color.colorLightGray));
        button4.setChecked(false);
        button4.setBackground(getResources().getDrawable(R.drawable.finik_checkbox));
        button4.setTextColor(getResources().getColor(R.color.colorLightGray));
        button5.setChecked(false);
        button5.setBackground(getResources().getDrawable(R.drawable.finik_checkbox));
        button5.setTextColor(getResources().getColor(R.color.colorLightGray));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_finik_carduser, container, false);
    }

    /**
     * Cancels any pending re-enable jobs so they do not run against the views of a destroyed
     * layout. cancel(true) also interrupts a job that is running, and cancelling a job that has
     * already run has no effect.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each field is copied into this local first, so the null check and the cancel call use
        // the same reference.
        Future<?> localRef;
        if((localRef = futureTask) != null)
            localRef.cancel(true);
        if((localRef = futureTask2) != null)
            localRef.cancel(true);
    }

    /**
     * Zero-balance view state: the other-sum button gets the inactive background, and button1 is
     * cleared and greyed. Only the other-sum background changes here; its enabled state and click
     * listener stay as they were.
     */
    @Override
    public void onBalanceZero() {
        buttonOtherSum.setBackgroundResource(R.drawable.finik_button_inactive);
        button1.setChecked(false);
        button1.setBackground(getResources().getDrawable(R.drawable.finik_checkbox));
        button1.setTextColor(getResources().getColor(R.color.colorLightGray));
    }

    @Override
    public void onBalanceZeroTransition() {
        finikBusinessLogic.noFundsCaseFinik();
        dismiss();
    }

    /**
     * Left empty, like the two methods below: donation results are handled by the anonymous
     * callback passed in the confirm listener.
     */
    @Override
    public void onDonationOtp() {

    }

    @Override
    public void onDonationSuccess() {

    }

    @Override
    public void onError() {

    }

    /**
     * Forwards other-sum to finikBusinessLogic and then closes this dialog.
     */
    @Override
    public void onOtherSumClicked() {
        finikBusinessLogic.onOtherSumClicked();
        dismiss();
    }

    /**
     * Shows the balance and records in the text colour whether it covers the selected amount. Both
     * branches set the same text; only the colour differs. The int amount is promoted to float.
     * Example: a balance of 12.5 with amount 10 gives 2.5, which is not below 0, so the text is
     * black. With amount 50 it gives -37.5, so the text uses balanceMinus. An exact match such as
     * 5 and 5 gives 0 and counts as covered.
     */
    @Override
    public void showBalanceView(float balance) {
        if(balance - amount >= 0){
            userBalance.setText(getResources().getString(R.string.finik_available_sum) + " " + CurrencyFormatter.format(balance));
            userBalance.setTextColor(Color.BLACK);
        } else {
            userBalance.setText(getResources().getString(R.string.finik_available_sum) + " " + CurrencyFormatter.format(balance));
            userBalance.setTextColor(balanceMinus);
        }
    }

    @Override
    public void showEnterOtp(TransactionInfo transactionInfo) {
        new EnterOtpDialogFragment.Builder()
                .setOtpType(PayoutMethod.Finik)
                .setFinikInfo(transactionInfo)
                .setFinikBusinessLogic(finikBusinessLogic)
                .build()
                .show(getChildFragmentManager(), null);
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        TypiApplication.get(requireContext())
                .getDataComponent()
                .plus(new FinikCarduserModule(this))
                .inject(this);
    }

    @Override
    public void hideProgressDialog() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    protected void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(requireContext(), com.welvevan.R.style.AppThemeAlertDialog);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        // The message is set on every show, not only when the dialog is created.
        progressDialog.setMessage(getString(com.welvevan.R.string.loading));
        progressDialog.show();
    }
}
