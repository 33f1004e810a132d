/*
 * Supplies SettingsView objects by calling SettingsModule.provideView and refusing a null result.
 * This is the only factory here typed as Provider of SettingsView, so get returns the view type
 * directly.
 */
package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.SettingsView;

/**
 * Supplies the SettingsView from its module; no caching, so each get asks the module again.
 */
public final class SettingsViewFactory implements Provider<SettingsView> {
    private final SettingsModule module;

    public SettingsViewFactory(SettingsModule module) {
        this.module = module;
    }

    @Override
    public SettingsView get() {
        return proxyProvideView(module);
    }

    public static SettingsViewFactory create(SettingsModule module) {
        return new SettingsViewFactory(module);
    }

    public static SettingsView proxyProvideView(SettingsModule instance) {
        // A null view from the module raises NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
