package com.welvevan.di.modules;

import views.TransactionHistoryView3;

/**
 * Holds one TransactionHistoryView3 and returns that same instance on every request.
 */
public class TransactionHistoryActivityModule {

    private final TransactionHistoryView3 view;

    public TransactionHistoryActivityModule(TransactionHistoryView3 view) {
        this.view = view;
    }

    TransactionHistoryView3 provideView() {
        return view;
    }

}
