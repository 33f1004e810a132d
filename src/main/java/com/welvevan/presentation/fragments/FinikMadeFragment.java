/*
 * Shows a thank-you dialog from layout_finik_made whose confirm button logs the success-window OK
 * analytics event, vibrates the device and dismisses the dialog. buttonConfirm must already be
 * bound when onViewCreated runs, since the listener is set on it without a null check.
 */
package com.welvevan.presentation.fragments;

import android.annotation.SuppressLint;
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

public class FinikMadeFragment extends BaseDialogFragment {

    @BindView(R.id.thankyou)
    TextView titleFinikMade, title;
    @BindView(R.id.confirm)
    Button buttonConfirm;
    private FinikBusinessLogic finikBusinessLogic;
    public FinikMadeFragment() {
    }

    /**
     * Takes the business logic directly from the caller; a dialog the system recreates through the
     * empty constructor has this field null.
     */
    @SuppressLint("ValidFragment")
    public FinikMadeFragment(FinikBusinessLogic finikBusinessLogic) {
        this.finikBusinessLogic = finikBusinessLogic;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_finik_made, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The tap returns nothing to the caller; it only records the event and closes the dialog.
        buttonConfirm.setOnClickListener(v -> {
            AnalyticsEvents.finikDonationMade(AnalyticsEvents.FINIK_SUCCESS_WINDOW_ACTION_OK);
            DeviceUtils.vibrate(getContext(), 100);
            dismiss();

        });
    }
}
