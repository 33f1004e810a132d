/*
 * Contract with one inject method that accepts a PhotoZoomViewedUserListFragment instance, nothing
 * else.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.fragments.PhotoZoomViewedUserListFragment;

public interface PhotoZoomViewedUserListFragmentInjector {
    void inject(PhotoZoomViewedUserListFragment fragment);
}
