/*
 * Returns the BareView supplied to its constructor, held in a final field, from provideView.
 */
package com.welvevan.di.modules;

import views.BareView;

public class ScreenModuleEleven {

    private final BareView view;

    public ScreenModuleEleven(BareView view) {
        this.view = view;
    }

    BareView provideView() {
        return view;
    }
}
