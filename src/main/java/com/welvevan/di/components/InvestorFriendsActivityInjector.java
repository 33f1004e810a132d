/*
 * Child injector for InvestorFriendsActivity, returned by
 * DataComponent.plus(InvestorFriendsModule).
 */
package com.welvevan.di.components;

import com.welvevan.presentation.activities.InvestorFriendsActivity;

public interface InvestorFriendsActivityInjector {
    void inject(InvestorFriendsActivity activity);
}
