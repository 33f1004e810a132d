package com.welvevan.di.modules;

import views.BusTicketHistoryView;

public class BusTicketHistoryModule {
    private BusTicketHistoryView view;

    /**
     * The field is not final, so the view can be replaced within the package.
     */
    public BusTicketHistoryModule(BusTicketHistoryView view) {
        this.view = view;
    }

    BusTicketHistoryView provideView() {
        return view;
    }
}
