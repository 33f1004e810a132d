/*
 * Provides a FinikView by asking a FinikFragmentModule each time get runs. FinikViewFactory yields
 * the same view type from FinikModule instead, so the factory that is used decides where the view
 * comes from. A null result throws a NullPointerException.
 */
package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.FinikView;

public final class FinikFragmentViewFactory implements Provider<FinikView> {
    private final FinikFragmentModule module;

    public FinikFragmentViewFactory(FinikFragmentModule module) {
        this.module = module;
    }

    @Override
    public FinikView get() {
        return proxyProvideView(module);
    }

    public static FinikFragmentViewFactory create(FinikFragmentModule module) {
        return new FinikFragmentViewFactory(module);
    }

    public static FinikView proxyProvideView(FinikFragmentModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
