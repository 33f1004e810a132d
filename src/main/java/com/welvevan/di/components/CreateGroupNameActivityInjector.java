/*
 * Contract with one inject method that accepts a CreateGroupNameActivity instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.CreateGroupNameActivity;

public interface CreateGroupNameActivityInjector {
    void inject(CreateGroupNameActivity activity);
}
