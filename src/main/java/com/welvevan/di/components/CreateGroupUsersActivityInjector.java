/*
 * Contract with one inject method that accepts a CreateGroupUsersActivity instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.CreateGroupUsersActivity;

public interface CreateGroupUsersActivityInjector {
    void inject(CreateGroupUsersActivity activity);
}
