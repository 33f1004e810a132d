package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.TransactionHistoryView2;

/**
 * Supplies the TransactionHistoryView2 from its module; no caching, so each get asks the module
 * again.
 */
public final class TransactionHistoryViewFactory implements Provider<TransactionHistoryView2> {
    private final BusTicketHistoryModule module;

    public TransactionHistoryViewFactory(BusTicketHistoryModule module) {
        this.module = module;
    }

    @Override
    public TransactionHistoryView2 get() {
        return proxyProvideView(module);
    }

    public static TransactionHistoryViewFactory create(BusTicketHistoryModule module) {
        return new TransactionHistoryViewFactory(module);
    }

    /**
     * Throws with the given message if provideView returns null, so callers never receive a null
     * view.
     */
    public static TransactionHistoryView2 proxyProvideView(BusTicketHistoryModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
