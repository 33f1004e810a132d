package com.welvevan.di.modules;

import inject.Provider;
import checks.Preconditions;
import views.UserDetailView;

/**
 * Supplies the UserDetailView held by ActivityModule2; each get() asks the module again.
 */
public final class UserDetailViewFactory implements Provider<UserDetailView> {
  private final ActivityModule2 module;

  public UserDetailViewFactory(ActivityModule2 module) {
    this.module = module;
  }

  public static UserDetailViewFactory create(ActivityModule2 module) {
    return new UserDetailViewFactory(module);
  }

  public static UserDetailView proxyProvideView(ActivityModule2 instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserDetailView get() {
    // A null view fails here rather than at the first call on it.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
