/*
 * Contract with one inject method that accepts a ProfilePhotoActivity instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.ProfilePhotoActivity;

public interface ProfilePhotoActivityInjector {
    void inject(ProfilePhotoActivity activity);
}
