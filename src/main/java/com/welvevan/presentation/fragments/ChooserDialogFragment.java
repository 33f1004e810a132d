package com.welvevan.presentation.fragments;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * The chooser dialog that DialogUtils.showDialogChooser opens for a target fragment. Only the members that
 * DialogUtils calls: the type it is opened with travels in the arguments.
 */
public class ChooserDialogFragment extends DialogFragment {

    private static final String ARG_TYPE = "type";

    public enum ChooserType { }

    public static ChooserDialogFragment newInstance(Context context, ChooserType type) {
        ChooserDialogFragment fragment = new ChooserDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }
}
