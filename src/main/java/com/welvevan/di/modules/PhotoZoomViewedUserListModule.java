/*
 * Carries a ZoomView into the graph that DataComponent.plus(PhotoZoomViewedUserListModule)
 * returns.
 */
package com.welvevan.di.modules;

import views.ZoomView;

public class PhotoZoomViewedUserListModule {

    private ZoomView view;

    public PhotoZoomViewedUserListModule(ZoomView view) {
        this.view = view;
    }

    ZoomView provideView() {
        return view;
    }
}
