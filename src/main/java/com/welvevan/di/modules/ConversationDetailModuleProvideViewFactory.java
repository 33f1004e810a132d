package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.ConversationDetailView;

/**
 * Provider that returns the view held by ConversationDetailModule.
 */
public final class ConversationDetailModuleProvideViewFactory implements Provider<ConversationDetailView> {

    private final ConversationDetailModule module;

    public ConversationDetailModuleProvideViewFactory(ConversationDetailModule module) {
        this.module = module;
    }

    @Override
    public ConversationDetailView get() {
        return proxyProvideView(module);
    }

    public static ConversationDetailModuleProvideViewFactory create(ConversationDetailModule module) {
        return new ConversationDetailModuleProvideViewFactory(module);
    }

    public static ConversationDetailView proxyProvideView(ConversationDetailModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
