/*
 * Contract with one inject method that accepts a CallListFragment instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.fragments.CallListFragment;

public interface CallListFragmentInjector {
    void inject(CallListFragment fragment);
}
