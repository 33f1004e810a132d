/*
 * Contract with one inject method that accepts a UserDetailActivity instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.UserDetailActivity;

public interface UserDetailActivityInjector {
    void inject(UserDetailActivity userDetailActivity);
}
