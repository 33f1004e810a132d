package com.welvevan.di.modules;

import views.TransactionHistoryView3;

/**
 * Holds one TransactionHistoryView3 and returns that same instance on every request.
 */
public class ViewModuleNinth {

    private final TransactionHistoryView3 view;

    public ViewModuleNinth(TransactionHistoryView3 view) {
        this.view = view;
    }

    TransactionHistoryView3 provideView() {
        return view;
    }

}
