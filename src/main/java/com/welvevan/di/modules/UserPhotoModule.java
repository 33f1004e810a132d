/*
 * Carries a PositionCountsView into the UserPhotoComponent that
 * DataComponent.plus(UserPhotoModule) returns.
 */
package com.welvevan.di.modules;

import views.PositionCountsView;

public class UserPhotoModule {

    private PositionCountsView view;

    public UserPhotoModule(PositionCountsView view) {
        this.view = view;
    }

    PositionCountsView provideView() {
        return view;
    }
}
