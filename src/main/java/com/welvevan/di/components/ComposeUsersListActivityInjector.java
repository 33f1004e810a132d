/*
 * Contract with one inject method that accepts a ComposeUsersListActivity instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.ComposeUsersListActivity;

public interface ComposeUsersListActivityInjector {
    void inject(ComposeUsersListActivity activity);
}
