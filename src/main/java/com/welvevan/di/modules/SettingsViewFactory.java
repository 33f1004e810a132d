package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.ProfileEditView;

/**
 * Supplies the ProfileEditView from its module; no caching, so each get asks the module again.
 */
public final class SettingsViewFactory implements Provider<ProfileEditView> {
    private final SettingsModule module;

    public SettingsViewFactory(SettingsModule module) {
        this.module = module;
    }

    @Override
    public ProfileEditView get() {
        return proxyProvideView(module);
    }

    public static SettingsViewFactory create(SettingsModule module) {
        return new SettingsViewFactory(module);
    }

    /**
     * Throws with the given message if provideView returns null.
     */
    public static ProfileEditView proxyProvideView(SettingsModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
