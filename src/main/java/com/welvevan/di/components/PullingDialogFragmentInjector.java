/*
 * Contract with one inject method that accepts a PullingDialogFragment instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.fragments.PullingDialogFragment;

public interface PullingDialogFragmentInjector {
    void inject(PullingDialogFragment dialogFragment);

}
