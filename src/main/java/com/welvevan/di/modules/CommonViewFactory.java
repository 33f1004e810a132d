/*
 * Hands out the CommonView stored in a CommonModule, as a Provider. The module returns its
 * constructor argument, so a module built with null makes every get throw a NullPointerException.
 */
package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.CommonView;

public final class CommonViewFactory implements Provider<CommonView> {
    private final CommonModule module;

    public CommonViewFactory(CommonModule module) {
        this.module = module;
    }

    @Override
    public CommonView get() {
        return proxyProvideView(module);
    }

    public static CommonViewFactory create(CommonModule module) {
        return new CommonViewFactory(module);
    }

    /**
     * A static form of get for callers that already hold the module.
     */
    public static CommonView proxyProvideView(CommonModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
