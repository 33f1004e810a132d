/*
 * Contract with one inject method that accepts a ContactSyncService instance.
 */
package com.welvevan.di.components;

import com.welvevan.domain.services.ContactSyncService;

public interface ContactSyncServiceInjector {
    void inject(ContactSyncService contactSyncService);
}
