/*
 * Contract with one inject method that accepts a FinikFragment instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.fragments.FinikFragment;

public interface FinikFragmentInjector {
    void inject(FinikFragment finikFragment);
}
