package com.welvevan.di.modules;

import views.TransactionHistorySessionView;

/**
 * Holds one TransactionHistorySessionView and returns that same instance on every request.
 */
public class TransactionHistoryActivityModule {

    private final TransactionHistorySessionView view;

    public TransactionHistoryActivityModule(TransactionHistorySessionView view) {
        this.view = view;
    }

    TransactionHistorySessionView provideView() {
        return view;
    }

}
