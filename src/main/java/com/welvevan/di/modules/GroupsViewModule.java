package com.welvevan.di.modules;

import views.CardPinView;

/**
 * Holds one CardPinView and hands it out unchanged.
 */
public class GroupsViewModule {

    private final CardPinView view;

    public GroupsViewModule(CardPinView view) {
        this.view = view;
    }

    CardPinView provideView() {
        return view;
    }
}
