/*
 * Holds a PhotoViewsView set at construction and returns it unchanged from provideView.
 */
package com.welvevan.di.modules;

import views.PhotoViewsView;

public class PhotoViewsModule {

    private PhotoViewsView view;

    public PhotoViewsModule(PhotoViewsView view) {
        this.view = view;
    }

    PhotoViewsView provideView() {
        return view;
    }
}
