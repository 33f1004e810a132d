/*
 * Contract with one inject method that accepts an AppSyncService instance.
 */
package com.welvevan.di.components;

import com.welvevan.domain.services.AppSyncService;

public interface AppSyncServiceInjector {
    void inject(AppSyncService appSyncService);
}
