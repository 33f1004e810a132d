/*
 * Contract with one inject method accepting a SetPinCodeDialogFragment instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.fragments.SetPinCodeDialogFragment;

public interface SetPinCodeDialogFragmentInjector {
    void inject(SetPinCodeDialogFragment dialogFragment);
}
