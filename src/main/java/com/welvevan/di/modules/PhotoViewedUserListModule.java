/*
 * Keeps the PhotoViewedUserListView from its constructor and returns it from provideView; nothing
 * here reassigns it.
 */
package com.welvevan.di.modules;

import views.PhotoViewedUserListView;

public class PhotoViewedUserListModule {
    private PhotoViewedUserListView view;

    public PhotoViewedUserListModule(PhotoViewedUserListView view) {
        this.view = view;
    }

    PhotoViewedUserListView provideView() {
        return view;
    }
}
