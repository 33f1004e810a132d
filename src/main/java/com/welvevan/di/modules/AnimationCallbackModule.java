package com.welvevan.di.modules;

import views.AnimationCallback;

public class AnimationCallbackModule {
    private AnimationCallback view;

    /**
     * The field is not final, so the view can be replaced within the package.
     */
    public AnimationCallbackModule(AnimationCallback view) {
        this.view = view;
    }

    AnimationCallback provideView() {
        return view;
    }
}
