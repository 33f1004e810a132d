/*
 * Contract with one inject method that accepts a NotificationsActivity instance.
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.NotificationsActivity;

public interface NotificationsActivityInjector {
    void inject(NotificationsActivity notificationsActivity);
}
