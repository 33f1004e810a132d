/*
 * Provides the FinikView held by a FinikModule. That module returns its constructor argument, so a
 * module built with a null view makes get throw a NullPointerException.
 */
package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.FinikView;

public final class FinikViewFactory implements Provider<FinikView> {
    private final FinikModule module;

    public FinikViewFactory(FinikModule module) {
        this.module = module;
    }

    @Override
    public FinikView get() {
        return proxyProvideView(module);
    }

    public static FinikViewFactory create(FinikModule module) {
        return new FinikViewFactory(module);
    }

    /**
     * Static so the null check can run without a factory instance.
     */
    public static FinikView proxyProvideView(FinikModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
