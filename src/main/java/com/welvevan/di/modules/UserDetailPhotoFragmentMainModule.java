package com.welvevan.di.modules;

import views.UserDetailPhotoMainView;

public class UserDetailPhotoFragmentMainModule {
    private UserDetailPhotoMainView view;

    /**
     * The field is not final, so the view can be replaced within the package later.
     */
    public UserDetailPhotoFragmentMainModule(UserDetailPhotoMainView view) {
        this.view = view;
    }

    UserDetailPhotoMainView provideView() {
        return view;
    }
}
