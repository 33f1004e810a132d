/*
 * Contract with one inject method that accepts a GroupDetailActivity instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.GroupDetailActivity;

public interface GroupDetailActivityInjector {
    void inject(GroupDetailActivity groupDetailActivity);
}
