package com.welvevan.di.modules;

import views.ProfileView;

public class ScreenModuleTwentyFour {

    /**
     * The view field is not final, but only the constructor assigns it.
     */
    private ProfileView view;

    public ScreenModuleTwentyFour(ProfileView view) {
        this.view = view;
    }

    ProfileView provideView() {
        return view;
    }
}
