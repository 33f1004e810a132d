package com.welvevan.di.modules;

import views.PhotoListView;

/**
 * The view field is not final, but nothing shown here reassigns it after construction.
 */
public class ScreenModuleFourteen {

    private PhotoListView view;

    public ScreenModuleFourteen(PhotoListView view) {
        this.view = view;
    }

    PhotoListView provideView() {
        return view;
    }
}
