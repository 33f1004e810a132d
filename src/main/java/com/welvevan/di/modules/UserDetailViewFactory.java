/*
 * Passes through whatever UserDetailActivityModule's provideView returns, so whether callers share
 * one view depends on that module.
 */
package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.UserDetailView;

/**
 * Supplies the UserDetailView held by UserDetailActivityModule; each get() asks the module again.
 */
public final class UserDetailViewFactory implements Provider<UserDetailView> {
  private final UserDetailActivityModule module;

  public UserDetailViewFactory(UserDetailActivityModule module) {
    this.module = module;
  }

  public static UserDetailViewFactory create(UserDetailActivityModule module) {
    return new UserDetailViewFactory(module);
  }

  public static UserDetailView proxyProvideView(UserDetailActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserDetailView get() {
    // A null from the module throws NullPointerException with this message; the static proxy above
    // applies the same check to a module the caller supplies.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
