package com.welvevan.di.modules;

import views.ItemsView;

/**
 * Holds the items view for the investor friends graph.
 */
public class InvestorFriendsModule {
    private final ItemsView view;

    public InvestorFriendsModule(ItemsView view) {
        this.view = view;
    }

    ItemsView provideView() {
        return view;
    }
}
