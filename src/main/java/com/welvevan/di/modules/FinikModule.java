/*
 * Keeps the FinikView given at construction and returns it from provideView.
 */
package com.welvevan.di.modules;

import views.FinikView;

public class FinikModule {
    private final FinikView view;

    public FinikModule(FinikView view) {
        this.view = view;
    }

    FinikView provideView() {
        return view;
    }
}
