/*
 * Contract with one inject method that accepts an UpdateAppFragment instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.fragments.UpdateAppFragment;

public interface UpdateAppFragmentInjector {
    void inject(final UpdateAppFragment dialogFragment);
}
