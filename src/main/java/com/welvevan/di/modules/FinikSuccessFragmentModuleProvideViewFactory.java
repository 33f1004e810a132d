package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.FinikStatusView;

/**
 * Provider that hands out the view held by FinikSuccessModule.
 */
public final class FinikSuccessFragmentModuleProvideViewFactory implements Provider<FinikStatusView> {

    private final FinikSuccessModule module;

    public FinikSuccessFragmentModuleProvideViewFactory(FinikSuccessModule module) {
        this.module = module;
    }

    @Override
    public FinikStatusView get() {
        return proxyProvideView(module);
    }

    public static FinikSuccessFragmentModuleProvideViewFactory create(FinikSuccessModule module) {
        return new FinikSuccessFragmentModuleProvideViewFactory(module);
    }

    /**
     * Throws if the module holds a null view, so a screen must pass a real view when it builds the
     * module.
     */
    public static FinikStatusView proxyProvideView(FinikSuccessModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
