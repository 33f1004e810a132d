/*
 * Calls CreateGroupUsersModule.provideView on every get and passes the result through a null
 * check. A null view therefore surfaces as a NullPointerException carrying the message below.
 */
package com.welvevan.di.modules;

import views.CreateGroupUsersView;

/**
 * Supplies the CreateGroupUsersView held by CreateGroupUsersModule.
 */
public final class CreateGroupUsersViewFactory implements javax.inject.Provider<CreateGroupUsersView> {
  private final CreateGroupUsersModule module;

  public CreateGroupUsersViewFactory(CreateGroupUsersModule module) {
    this.module = module;
  }

  @Override
  public CreateGroupUsersView get() {
    // The module is asked again on each call; this factory caches nothing.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CreateGroupUsersViewFactory create(CreateGroupUsersModule module) {
    return new CreateGroupUsersViewFactory(module);
  }

  /**
   * Static form of get for callers holding the module.
   */
  public static CreateGroupUsersView proxyProvideView(CreateGroupUsersModule instance) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
