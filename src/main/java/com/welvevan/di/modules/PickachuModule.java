/*
 * Hands out the PhotoListView supplied to its constructor each time provideView is called.
 */
package com.welvevan.di.modules;

import views.PhotoListView;

public class PickachuModule {

    private PhotoListView view;

    public PickachuModule(PhotoListView view) {
        this.view = view;
    }

    PhotoListView provideView() {
        return view;
    }
}
