package com.welvevan.di.modules;

import inject.Provider;
import internal.Preconditions;
import views.PromoView;

/**
 * Supplies the PromoView from its module; each get calls provideView again.
 */
public final class PromoViewFactory implements Provider<PromoView> {
    private final PromoModule module;

    public PromoViewFactory(PromoModule module) {
        this.module = module;
    }

    @Override
    public PromoView get() {
        return proxyProvideView(module);
    }

    public static PromoViewFactory create(PromoModule module) {
        return new PromoViewFactory(module);
    }

    /**
     * Throws with the given message if provideView returns null.
     */
    public static PromoView proxyProvideView(PromoModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
