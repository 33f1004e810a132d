package com.welvevan.di.modules;

import views.ProfileView;

public class ProfileFragmentModule {

    /**
     * The view field is not final, but only the constructor assigns it.
     */
    private ProfileView view;

    public ProfileFragmentModule(ProfileView view) {
        this.view = view;
    }

    ProfileView provideView() {
        return view;
    }
}
