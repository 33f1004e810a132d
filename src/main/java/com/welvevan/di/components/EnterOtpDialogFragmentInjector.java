/*
 * Contract with one inject method that accepts an EnterOtpDialogFragment instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.fragments.EnterOtpDialogFragment;

public interface EnterOtpDialogFragmentInjector {
    void inject(EnterOtpDialogFragment dialogFragment);
}
