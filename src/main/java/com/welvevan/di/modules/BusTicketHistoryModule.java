package com.welvevan.di.modules;

import views.TransactionHistoryView2;

public class BusTicketHistoryModule {
    private TransactionHistoryView2 view;

    /**
     * The field is not final, so the view can be replaced within the package.
     */
    public BusTicketHistoryModule(TransactionHistoryView2 view) {
        this.view = view;
    }

    TransactionHistoryView2 provideView() {
        return view;
    }
}
