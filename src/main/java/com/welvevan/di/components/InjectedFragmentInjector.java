/*
 * Contract with one inject method that accepts a DialogStatusFragment instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.fragments.DialogStatusFragment;

public interface InjectedFragmentInjector {
    void inject(DialogStatusFragment dialogStatusFragment);
}
