/*
 * Contract with one inject method accepting a RecoveryPinDialogFragment instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.fragments.RecoveryPinDialogFragment;

public interface RecoveryPinDialogFragmentInjector {
    void inject(RecoveryPinDialogFragment dialogFragment);
}
