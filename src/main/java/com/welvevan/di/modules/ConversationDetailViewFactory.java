/*
 * Passes ConversationDetailModule.provideView through Dagger's null check, so a module that yields
 * null makes get() or proxyProvideView throw NullPointerException instead of returning the value.
 */
package com.welvevan.di.modules;

import views.ConversationDetailView;

/**
 * Supplies the ConversationDetailView from a ConversationDetailModule. No value is kept here; each get() asks the
 * module again.
 */
public final class ConversationDetailViewFactory implements javax.inject.Provider {
  private final ConversationDetailModule module;

  public ConversationDetailViewFactory(ConversationDetailModule module) {
    this.module = module;
  }

  @Override
  public ConversationDetailView get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConversationDetailViewFactory create(ConversationDetailModule module) {
    return new ConversationDetailViewFactory(module);
  }

  /**
   * Serves callers that hold the module directly; it ignores this factory's stored module and
   * checks the result the same way.
   */
  public static ConversationDetailView proxyProvideView(ConversationDetailModule instance) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
