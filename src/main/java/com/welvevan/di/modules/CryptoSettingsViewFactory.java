/*
 * Wraps a CryptoSettingsModule as a Provider of CryptoSettingsView: get delegates to the static
 * proxyProvideView, which rejects a null view with a NullPointerException carrying the given
 * message.
 */
package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.CryptoSettingsView;

/**
 * Supplies the CryptoSettingsView from its module; each get calls provideView again.
 */
public final class CryptoSettingsViewFactory implements Provider<CryptoSettingsView> {
    /**
     * Fixed at construction; the constructor and create are the only ways to set it.
     */
    private final CryptoSettingsModule module;

    public CryptoSettingsViewFactory(CryptoSettingsModule module) {
        this.module = module;
    }

    @Override
    public CryptoSettingsView get() {
        return proxyProvideView(module);
    }

    public static CryptoSettingsViewFactory create(CryptoSettingsModule module) {
        return new CryptoSettingsViewFactory(module);
    }

    public static CryptoSettingsView proxyProvideView(CryptoSettingsModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
