/*
 * Contract with one inject method that accepts a FinikSuccessFragment instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.fragments.FinikSuccessFragment;

public interface FinikSuccessFragmentInjector {
    void inject(FinikSuccessFragment fragment);
}
