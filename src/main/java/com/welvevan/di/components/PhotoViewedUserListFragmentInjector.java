/*
 * Contract with one inject method accepting a PhotoViewedUserListFragment instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.fragments.PhotoViewedUserListFragment;

public interface PhotoViewedUserListFragmentInjector {

    void inject(PhotoViewedUserListFragment fragment);
}
