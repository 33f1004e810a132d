/*
 * Contract with one inject method that accepts an AddGroupMemberActivity instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.AddGroupMemberActivity;

public interface AddGroupMemberActivityInjector {
    void inject(AddGroupMemberActivity activity);
}
