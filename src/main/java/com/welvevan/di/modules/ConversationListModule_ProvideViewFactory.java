package com.welvevan.di.modules;

import views.ConversationListView;

/**
 * Supplies the view held by a ConversationListModule. Every get() yields that module's one stored
 * view.
 */
public final class ConversationListModule_ProvideViewFactory implements javax.inject.Provider {
  private final ConversationListModule module;

  public ConversationListModule_ProvideViewFactory(ConversationListModule module) {
    this.module = module;
  }

  @Override
  public ConversationListView get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConversationListModule_ProvideViewFactory create(ConversationListModule module) {
    return new ConversationListModule_ProvideViewFactory(module);
  }

  public static ConversationListView proxyProvideView(ConversationListModule instance) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
