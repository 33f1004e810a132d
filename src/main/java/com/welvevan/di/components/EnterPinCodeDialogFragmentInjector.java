/*
 * Contract with one inject method accepting an EnterPinCodeDialogFragment instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.fragments.EnterPinCodeDialogFragment;

public interface EnterPinCodeDialogFragmentInjector {
    void inject(EnterPinCodeDialogFragment dialogFragment);
}
