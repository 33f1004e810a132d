/*
 * Holds the InvestorFriendsView fixed at construction for the graph returned by
 * DataComponent.plus(InvestorFriendsModule).
 */
package com.welvevan.di.modules;

import views.InvestorFriendsView;

public class InvestorFriendsModule {
    private final InvestorFriendsView view;

    public InvestorFriendsModule(InvestorFriendsView view) {
        this.view = view;
    }

    InvestorFriendsView provideView() {
        return view;
    }
}
