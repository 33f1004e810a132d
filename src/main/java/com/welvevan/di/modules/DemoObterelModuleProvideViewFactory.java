/*
 * Each get call reads the module's view afresh through the static proxy, which other code can also
 * call without a factory instance. The proxy throws a NullPointerException if the module was built
 * with a null view.
 */
package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.ObterelDashboardView;

/**
 * Provider that returns the view held by DemoObterelModule.
 */
public final class DemoObterelModuleProvideViewFactory implements Provider<ObterelDashboardView> {

    private final DemoObterelModule module;

    public DemoObterelModuleProvideViewFactory(DemoObterelModule module) {
        this.module = module;
    }

    @Override
    public ObterelDashboardView get() {
        // No caching: the view comes from the module on every call.
        return proxyProvideView(module);
    }

    public static DemoObterelModuleProvideViewFactory create(DemoObterelModule module) {
        return new DemoObterelModuleProvideViewFactory(module);
    }

    public static ObterelDashboardView proxyProvideView(DemoObterelModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
