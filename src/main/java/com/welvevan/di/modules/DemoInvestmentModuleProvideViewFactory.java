package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.AtaixPromoView;

/**
 * Provider that returns the view held by DemoInvestmentModule.
 */
public final class DemoInvestmentModuleProvideViewFactory implements Provider<AtaixPromoView> {

    private final DemoInvestmentModule module;

    public DemoInvestmentModuleProvideViewFactory(DemoInvestmentModule module) {
        this.module = module;
    }

    @Override
    public AtaixPromoView get() {
        return proxyProvideView(module);
    }

    public static DemoInvestmentModuleProvideViewFactory create(DemoInvestmentModule module) {
        return new DemoInvestmentModuleProvideViewFactory(module);
    }

    public static AtaixPromoView proxyProvideView(DemoInvestmentModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
