/*
 * Provides a PromoView by asking an InvestmentModule for it on each get, so the bound type differs
 * from the module's name. A null view from the module throws a NullPointerException instead of
 * being returned.
 */
package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.PromoView;

public final class InvestmentViewFactory implements Provider<PromoView> {
    private final InvestmentModule module;

    public InvestmentViewFactory(InvestmentModule module) {
        this.module = module;
    }

    @Override
    public PromoView get() {
        return proxyProvideView(module);
    }

    public static InvestmentViewFactory create(InvestmentModule module) {
        return new InvestmentViewFactory(module);
    }

    public static PromoView proxyProvideView(InvestmentModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
