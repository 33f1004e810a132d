package com.welvevan.di.modules;

import views.AnimationCallback;

public class UserListModule {
    private AnimationCallback view;

    /**
     * The field is not final, so the view can be replaced within the package.
     */
    public UserListModule(AnimationCallback view) {
        this.view = view;
    }

    AnimationCallback provideView() {
        return view;
    }
}
