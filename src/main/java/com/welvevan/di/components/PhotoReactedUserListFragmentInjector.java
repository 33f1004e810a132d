/*
 * Contract with one inject method accepting a PhotoReactedUserListFragment instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.fragments.PhotoReactedUserListFragment;

public interface PhotoReactedUserListFragmentInjector {

    void inject(PhotoReactedUserListFragment fragment);
}
