package com.welvevan.presentation.fragments;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Base of the app's bottom sheets; subclasses set their own content and bind it.
 */
public class BaseBottomSheet extends BottomSheetDialog {

    public BaseBottomSheet(Context context) {
        super(context);
    }

    public BaseBottomSheet(Context context, int theme) {
        super(context, theme);
    }
}
