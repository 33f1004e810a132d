package com.welvevan.di.modules;

import views.TransactionHistorySessionView;

/**
 * Holds one TransactionHistorySessionView and returns that same instance on every request.
 */
public class ViewModuleNinth {

    private final TransactionHistorySessionView view;

    public ViewModuleNinth(TransactionHistorySessionView view) {
        this.view = view;
    }

    TransactionHistorySessionView provideView() {
        return view;
    }

}
