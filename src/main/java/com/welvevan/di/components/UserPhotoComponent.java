/*
 * Declares a single entry point that injects dependencies into a UserPhotoFragment.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.fragments.UserPhotoFragment;

public interface UserPhotoComponent {

    void inject(UserPhotoFragment fragment);
}
