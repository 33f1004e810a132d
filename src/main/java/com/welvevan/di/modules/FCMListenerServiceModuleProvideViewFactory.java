package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.ChatView;

/**
 * Provider that returns the chat view from FCMListenerServiceModule.
 */
public final class FCMListenerServiceModuleProvideViewFactory implements Provider<ChatView> {

    private final FCMListenerServiceModule module;

    public FCMListenerServiceModuleProvideViewFactory(FCMListenerServiceModule module) {
        this.module = module;
    }

    @Override
    public ChatView get() {
        return proxyProvideView(module);
    }

    public static FCMListenerServiceModuleProvideViewFactory create(FCMListenerServiceModule module) {
        return new FCMListenerServiceModuleProvideViewFactory(module);
    }

    /**
     * Throws if the module was given a null chat view instead of passing null on.
     */
    public static ChatView proxyProvideView(FCMListenerServiceModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
