package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.CardPinView;

/**
 * Supplies the CardPinView held by GroupsViewModule.
 */
public final class GroupsViewFactory implements Provider {
  private final GroupsViewModule module;

  public GroupsViewFactory(GroupsViewModule module) {
    this.module = module;
  }

  @Override
  public CardPinView get() {
    return proxyProvideView(module);
  }

  public static GroupsViewFactory create(GroupsViewModule module) {
    return new GroupsViewFactory(module);
  }

  public static CardPinView proxyProvideView(GroupsViewModule instance) {
    // A null view from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
