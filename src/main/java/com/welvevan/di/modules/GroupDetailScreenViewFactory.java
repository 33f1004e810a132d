/*
 * Routes GroupDetailScreenViewModule.provideGroupDetailScreenView through checkNotNull, so a null
 * view surfaces as NullPointerException with the message below rather than being injected.
 */
package com.welvevan.di.modules;

import views.GroupDetailScreenView;

/**
 * Supplies the GroupDetailScreenView from a GroupDetailScreenViewModule. Nothing is stored here, so
 * every get() goes back to the module.
 */
public final class GroupDetailScreenViewFactory implements javax.inject.Provider {
  private final GroupDetailScreenViewModule module;

  public GroupDetailScreenViewFactory(GroupDetailScreenViewModule module) {
    this.module = module;
  }

  @Override
  public GroupDetailScreenView get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideGroupDetailScreenView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GroupDetailScreenViewFactory create(GroupDetailScreenViewModule module) {
    return new GroupDetailScreenViewFactory(module);
  }

  /**
   * Takes the module as an argument instead of using a stored one, so callers can fetch the view
   * without building a factory first.
   */
  public static GroupDetailScreenView proxyProvideGroupDetailScreenView(
      GroupDetailScreenViewModule instance) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideGroupDetailScreenView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
