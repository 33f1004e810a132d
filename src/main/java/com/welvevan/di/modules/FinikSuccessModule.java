package com.welvevan.di.modules;

import views.FinikStatusView;

public class FinikSuccessModule {
    private final FinikStatusView view;

    /**
     * Keeps the given view; a null here is only caught when a factory asks for it.
     */
    public FinikSuccessModule(FinikStatusView view) {
        this.view = view;
    }

    FinikStatusView provideView() {
        return view;
    }
}
