package com.welvevan.di.modules;

import views.PositionCountsView;

/**
 * Holds the position-counts view; the user photo graph uses it.
 */
public class FragmentModule {

    private PositionCountsView view;

    public FragmentModule(PositionCountsView view) {
        this.view = view;
    }

    PositionCountsView provideView() {
        return view;
    }
}
