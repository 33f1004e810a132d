package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.ChatView2;

/**
 * Provider that returns the view held by ConversationDetailModule.
 */
public final class ConversationDetailModuleProvideViewFactory implements Provider<ChatView2> {

    private final ConversationDetailModule module;

    public ConversationDetailModuleProvideViewFactory(ConversationDetailModule module) {
        this.module = module;
    }

    @Override
    public ChatView2 get() {
        return proxyProvideView(module);
    }

    public static ConversationDetailModuleProvideViewFactory create(ConversationDetailModule module) {
        return new ConversationDetailModuleProvideViewFactory(module);
    }

    public static ChatView2 proxyProvideView(ConversationDetailModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
