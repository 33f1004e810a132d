/*
 * Shows the insufficient-funds dialog from layout_finik_insufficient_funds with two ways out.
 * Replenish logs a top-up analytics event, hands control to the business logic through
 * onReplenishClicked, vibrates and dismisses. OK only vibrates and dismisses. The business logic
 * comes through the constructor or, after recreation, from the parent fragment in onAttach, and it
 * must be set before Replenish is tapped.
 */
package com.welvevan.presentation.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.welvevan.R;
import com.welvevan.domain.AnalyticsEvents;
import com.welvevan.presentation.components.FinikBusinessLogic;
import com.welvevan.utils.DeviceUtils;

public class FinikNoFundsFragment extends BaseDialogFragment {

    @BindView(R.id.finikNoFunds)
    TextView titleFinikNoFunds, finikNoFunds;
    @BindView(R.id.buttonReplenish)
    Button buttonOk, buttonReplenish;
    private FinikBusinessLogic finikBusinessLogic;
    public FinikNoFundsFragment() {
    }

    /**
     * Used when the caller creates the dialog; the empty constructor above is for system
     * recreation, which onAttach covers.
     */
    @SuppressLint("ValidFragment")
    public FinikNoFundsFragment(FinikBusinessLogic finikBusinessLogic) {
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
        return inflater.inflate(R.layout.layout_finik_insufficient_funds, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        buttonReplenish.setOnClickListener(v -> {
            AnalyticsEvents.finikGoToTopUp(AnalyticsEvents.ACTIVATE_TYPI_PAY_FROM_FINIK);
            // The business logic is told before dismiss is called, while this dialog is still
            // showing over the parent screen.
            finikBusinessLogic.onReplenishClicked();
            DeviceUtils.vibrate(getContext(), 100);
            dismiss();
        });

        buttonOk.setOnClickListener(v -> {
            DeviceUtils.vibrate(getContext(), 100);
            dismiss();
        });
    }
}
