package com.welvevan.di.modules;

import inject.Provider;
import internal.Preconditions;
import views.FinikFragmentView;

/**
 * Supplies the view held by FinikFragmentModule, checking each call that it is not null.
 */
public final class FinikFragmentViewFactory implements Provider<FinikFragmentView> {
    private final FinikFragmentModule module;

    public FinikFragmentViewFactory(FinikFragmentModule module) {
        this.module = module;
    }

    @Override
    public FinikFragmentView get() {
        return proxyProvideView(module);
    }

    public static FinikFragmentViewFactory create(FinikFragmentModule module) {
        return new FinikFragmentViewFactory(module);
    }

    /**
     * Shared by get and direct callers; a null result from provideView fails here with the fixed
     * message.
     */
    public static FinikFragmentView proxyProvideView(FinikFragmentModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
