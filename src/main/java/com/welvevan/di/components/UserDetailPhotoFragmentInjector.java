/*
 * Contract with one inject method that accepts a UserDetailPhotoFragment instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.fragments.UserDetailPhotoFragment;

public interface UserDetailPhotoFragmentInjector {
    void inject(UserDetailPhotoFragment userDetailPhotoFragment);

}
