/*
 * Holds the PhotoReactedUserListView given to its constructor and returns the field's current
 * value from provideView.
 */
package com.welvevan.di.modules;

import views.PhotoReactedUserListView;

public class PhotoReactedUserListModule {
    PhotoReactedUserListView view;

    public PhotoReactedUserListModule(PhotoReactedUserListView view) {
        this.view = view;
    }

    PhotoReactedUserListView provideView() {
        return view;
    }
}
