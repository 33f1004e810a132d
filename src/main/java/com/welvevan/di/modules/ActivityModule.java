package com.welvevan.di.modules;

import views.CallsDetailsView;

/**
 * Holds the calls-details view so presenters in that graph can receive it.
 */
public class ActivityModule {

    private CallsDetailsView view;

    public ActivityModule(CallsDetailsView view) {
        this.view = view;
    }

    CallsDetailsView provideView() {
        return view;
    }
}
