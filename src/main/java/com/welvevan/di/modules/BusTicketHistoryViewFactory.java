/*
 * Turns a BusTicketHistoryModule into a Provider of BusTicketHistoryView: get and the static
 * proxyProvideView both end in one call to the module's provideView, and a null answer throws a
 * NullPointerException.
 */
package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.BusTicketHistoryView;

/**
 * Supplies the BusTicketHistoryView from its module; no caching, so each get asks the module
 * again.
 */
public final class BusTicketHistoryViewFactory implements Provider<BusTicketHistoryView> {
    private final BusTicketHistoryModule module;

    public BusTicketHistoryViewFactory(BusTicketHistoryModule module) {
        this.module = module;
    }

    @Override
    public BusTicketHistoryView get() {
        return proxyProvideView(module);
    }

    public static BusTicketHistoryViewFactory create(BusTicketHistoryModule module) {
        return new BusTicketHistoryViewFactory(module);
    }

    /**
     * checkNotNull returns its argument unchanged when it is not null, so the caller gets the view
     * exactly as the module gave it.
     */
    public static BusTicketHistoryView proxyProvideView(BusTicketHistoryModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
