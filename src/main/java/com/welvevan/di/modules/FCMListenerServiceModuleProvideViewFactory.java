package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.FCMListenerView;

/**
 * Provider that returns the FCMListenerView from FCMListenerServiceModule.
 */
public final class FCMListenerServiceModuleProvideViewFactory implements Provider<FCMListenerView> {

    private final FCMListenerServiceModule module;

    public FCMListenerServiceModuleProvideViewFactory(FCMListenerServiceModule module) {
        this.module = module;
    }

    @Override
    public FCMListenerView get() {
        return proxyProvideView(module);
    }

    public static FCMListenerServiceModuleProvideViewFactory create(FCMListenerServiceModule module) {
        return new FCMListenerServiceModuleProvideViewFactory(module);
    }

    /**
     * Throws if the module was given a null view instead of passing null on.
     */
    public static FCMListenerView proxyProvideView(FCMListenerServiceModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
