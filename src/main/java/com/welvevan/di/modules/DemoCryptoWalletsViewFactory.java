/*
 * Provides a DashboardView by asking a DemoCryptoWalletsModule on each get, so the bound type is
 * not the one the module is named after. A null answer from the module throws a
 * NullPointerException instead of being returned.
 */
package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.DashboardView;

public final class DemoCryptoWalletsViewFactory implements Provider<DashboardView> {
    private final DemoCryptoWalletsModule module;

    public DemoCryptoWalletsViewFactory(DemoCryptoWalletsModule module) {
        this.module = module;
    }

    @Override
    public DashboardView get() {
        return proxyProvideView(module);
    }

    public static DemoCryptoWalletsViewFactory create(DemoCryptoWalletsModule module) {
        return new DemoCryptoWalletsViewFactory(module);
    }

    /**
     * Works without a factory instance when only the module is at hand.
     */
    public static DashboardView proxyProvideView(DemoCryptoWalletsModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
