/*
 * Contract with one inject method that accepts a UserListFragment instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.fragments.UserListFragment;

public interface UserListFragmentInjector {
    void inject(UserListFragment userListFragmentInjector);
}
