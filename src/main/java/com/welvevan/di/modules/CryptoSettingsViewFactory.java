package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.ConfirmPinView;

/**
 * Supplies the ConfirmPinView from its module; each get calls provideView again.
 */
public final class CryptoSettingsViewFactory implements Provider<ConfirmPinView> {
    private final CryptoSettingsModule module;

    public CryptoSettingsViewFactory(CryptoSettingsModule module) {
        this.module = module;
    }

    @Override
    public ConfirmPinView get() {
        return proxyProvideView(module);
    }

    public static CryptoSettingsViewFactory create(CryptoSettingsModule module) {
        return new CryptoSettingsViewFactory(module);
    }

    /**
     * Throws with the given message if provideView returns null.
     */
    public static ConfirmPinView proxyProvideView(CryptoSettingsModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
