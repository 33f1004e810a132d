/*
 * Each get call asks the FinikSuccessModule for its view again, without caching. The static proxy
 * does the same for callers that hold no factory, and it throws a NullPointerException if the view
 * is null.
 */
package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.FinikStatusView;

/**
 * Provider that hands out the view held by FinikSuccessModule.
 */
public final class FinikSuccessViewFactory implements Provider<FinikStatusView> {

    private final FinikSuccessModule module;

    public FinikSuccessViewFactory(FinikSuccessModule module) {
        this.module = module;
    }

    @Override
    public FinikStatusView get() {
        return proxyProvideView(module);
    }

    public static FinikSuccessViewFactory create(FinikSuccessModule module) {
        return new FinikSuccessViewFactory(module);
    }

    public static FinikStatusView proxyProvideView(FinikSuccessModule instance) {
        // The message names the non-@Nullable rule that the module broke.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
