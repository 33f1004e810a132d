/*
 * Contract with one inject method that accepts an EditGroupNameActivity instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.EditGroupNameActivity;

public interface EditGroupNameActivityInjector {
    void inject(EditGroupNameActivity activity);
}
