package com.welvevan.di.modules;

import views.UserDetailPhotoMainView;

public class UserDetailPhotoMainModule {
    private UserDetailPhotoMainView view;

    /**
     * The field is not final, so the view can be replaced within the package later.
     */
    public UserDetailPhotoMainModule(UserDetailPhotoMainView view) {
        this.view = view;
    }

    UserDetailPhotoMainView provideView() {
        return view;
    }
}
