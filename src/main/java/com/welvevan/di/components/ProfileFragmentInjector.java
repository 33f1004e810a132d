/*
 * Contract with one inject method that accepts a ProfileFragment instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.fragments.ProfileFragment;

public interface ProfileFragmentInjector {
    void inject(ProfileFragment profileFragment);
}
