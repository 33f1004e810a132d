package com.welvevan.di.modules;

import inject.Provider;
import internal.Preconditions;
import views.ConfirmPinView;

/**
 * Supplies the ConfirmPinView from its module; each get calls provideView again.
 */
public final class ConfirmPinViewFactory implements Provider<ConfirmPinView> {
    private final ConfirmPinModule module;

    public ConfirmPinViewFactory(ConfirmPinModule module) {
        this.module = module;
    }

    @Override
    public ConfirmPinView get() {
        return proxyProvideView(module);
    }

    public static ConfirmPinViewFactory create(ConfirmPinModule module) {
        return new ConfirmPinViewFactory(module);
    }

    /**
     * Throws with the given message if provideView returns null.
     */
    public static ConfirmPinView proxyProvideView(ConfirmPinModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
