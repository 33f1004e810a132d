package com.welvevan.di.modules;

import inject.Provider;
import internal.Preconditions;
import views.FinikStatusView;

/**
 * Provider that hands out the view held by FinikSuccessFragmentModule.
 */
public final class FinikSuccessFragmentModuleProvideViewFactory implements Provider<FinikStatusView> {

    private final FinikSuccessFragmentModule module;

    public FinikSuccessFragmentModuleProvideViewFactory(FinikSuccessFragmentModule module) {
        this.module = module;
    }

    @Override
    public FinikStatusView get() {
        return proxyProvideView(module);
    }

    public static FinikSuccessFragmentModuleProvideViewFactory create(FinikSuccessFragmentModule module) {
        return new FinikSuccessFragmentModuleProvideViewFactory(module);
    }

    /**
     * Throws if the module holds a null view, so a screen must pass a real view when it builds the
     * module.
     */
    public static FinikStatusView proxyProvideView(FinikSuccessFragmentModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
