/*
 * Keeps the CommonView given at construction and returns it from provideView.
 */
package com.welvevan.di.modules;

import views.CommonView;

public class CommonModule {
    private CommonView view;

    public CommonModule(CommonView view) {
        this.view = view;
    }

    CommonView provideView() {
        return view;
    }
}
