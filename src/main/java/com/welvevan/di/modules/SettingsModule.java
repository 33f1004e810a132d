package com.welvevan.di.modules;

import views.ProfileEditView;

public class SettingsModule {
    private ProfileEditView view;

    /**
     * The field is not final, so the view can be replaced within the package.
     */
    public SettingsModule(ProfileEditView view) {
        this.view = view;
    }

    ProfileEditView provideView() {
        return view;
    }
}
