package com.welvevan.di.modules;

import views.ConversationListView;

/**
 * Supplies the view held by a ConversationListModule. Every get() yields that module's one stored
 * view.
 */
public final class FileUtils implements el.a_2 {
  private final ConversationListModule module;

  public FileUtils(ConversationListModule module) {
    this.module = module;
  }

  @Override
  public ConversationListView get() {
    return li.b_2.b(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FileUtils create(ConversationListModule module) {
    return new FileUtils(module);
  }

  public static ConversationListView proxyProvideView(ConversationListModule instance) {
    return li.b_2.b(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
