/*
 * Carries the CallsDetailsView given at construction into the graph returned by
 * DataComponent.plus(CallsDetailsModule).
 */
package com.welvevan.di.modules;

import views.CallsDetailsView;

public class CallsDetailsModule {

    private CallsDetailsView view;

    public CallsDetailsModule(CallsDetailsView view) {
        this.view = view;
    }

    CallsDetailsView provideView() {
        return view;
    }
}
