/*
 * Contract with one inject method accepting a UserDetailPhotoFragmentMain instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.fragments.UserDetailPhotoFragmentMain;

public interface UserDetailPhotoFragmentMainInjector {
    void inject(UserDetailPhotoFragmentMain fragment);
}
