/*
 * Keeps the ThreadView passed at construction and returns that same instance from provideView.
 */
package com.welvevan.di.modules;

import views.ThreadView;

public class ThreadViewStateModule {
    private final ThreadView view;

    public ThreadViewStateModule(ThreadView view) {
        this.view = view;
    }

    ThreadView provideView() {
        return view;
    }
}
