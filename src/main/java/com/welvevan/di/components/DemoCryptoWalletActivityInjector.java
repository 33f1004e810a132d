/*
 * Child injector for DemoCryptoWalletActivity, returned by
 * DataComponent.plus(DemoCryptoWalletsModule).
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.DemoCryptoWalletActivity;

public interface DemoCryptoWalletActivityInjector {
    void inject(DemoCryptoWalletActivity activity);
}
