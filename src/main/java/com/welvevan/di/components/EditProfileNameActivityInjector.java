/*
 * Contract with one inject method that accepts an EditProfileNameActivity instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.EditProfileNameActivity;

public interface EditProfileNameActivityInjector {
    void inject(EditProfileNameActivity activity);
}
