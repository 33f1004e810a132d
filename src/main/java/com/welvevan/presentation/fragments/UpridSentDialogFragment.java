/*
 * Shows a confirmation dialog at 80% of screen width with one OK button. The cancelable flag goes
 * into the argument bundle and is read back in onCreateView. It decides whether back and outside
 * touches close the dialog, and whether OK returns to MainActivity before dismissing.
 */
package com.welvevan.presentation.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.welvevan.R;
import com.welvevan.presentation.activities.MainActivity;

public class UpridSentDialogFragment extends DialogFragment {
    private static final String ARG_CANCELABLE = "ARG_CANCELABLE";
    /**
     * Stays false unless the arguments carry true under ARG_CANCELABLE.
     */
    private boolean cancelable;

    public UpridSentDialogFragment() {
    }

    public static UpridSentDialogFragment newInstance(boolean cancelable) {
        return new UpridSentDialogFragment(cancelable);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dialog_uprid_sent, container, false);
        // requestWindowFeature must run before the dialog receives its content, which happens
        // after onCreateView.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getArguments() != null)
            cancelable = getArguments().getBoolean(ARG_CANCELABLE);
        setCancelable(cancelable);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The cast truncates 80% of the display width, e.g. 1080 px gives 864.
        final int totalWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
        getDialog().getWindow().setLayout(totalWidth, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            // Only the non-cancelable variant navigates: MainActivity comes to the front with the
            // activities above it cleared, and then the dialog closes.
            if (!cancelable) {
                Intent intent = new Intent(requireContext(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            dismissAllowingStateLoss();
        });
    }

    public UpridSentDialogFragment(boolean cancelable) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_CANCELABLE, cancelable);
        setArguments(args);
    }
}
