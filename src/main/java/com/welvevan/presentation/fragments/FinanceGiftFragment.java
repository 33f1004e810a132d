/*
 * Shows a dialog with two buttons. One records the go-to-exchange analytics event, opens
 * AtaixExchangeActivity and closes. The other records the okay event and closes.
 */
package com.welvevan.presentation.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.welvevan.R;
import com.welvevan.ataix.ui.activity.AtaixExchangeActivity;
import com.welvevan.domain.AnalyticsEvents;

public class FinanceGiftFragment extends BaseDialogFragment {

    @BindView(R.id.go_ataix)
    Button buttonAtaix;
    @BindView(R.id.okayClear)
    Button buttonOkay;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_finance_gift, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The event is recorded before the activity starts, and startActivity runs before dismiss
        // while the fragment is still attached, which requireContext needs.
        buttonAtaix.setOnClickListener(v -> {
            AnalyticsEvents.atxGiftTypiPayWindow(AnalyticsEvents.ATX_GIFT_GO_ATAIX);
            startActivity(new Intent(requireContext(), AtaixExchangeActivity.class));
            dismiss();
        });

        // Only records the okay event and closes.
        buttonOkay.setOnClickListener(v -> {
            AnalyticsEvents.atxGiftTypiPayWindow(AnalyticsEvents.ATX_GIFT_OKAY);
            dismiss();
        });
    }
}
