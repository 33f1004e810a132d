/*
 * Contract with one inject method that accepts a FinikCarduserFragment instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.fragments.FinikCarduserFragment;

public interface FinikCarduserFragmentInjector {
    void inject(FinikCarduserFragment fragment);
}
