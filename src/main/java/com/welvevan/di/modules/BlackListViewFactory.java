/*
 * Supplies a BannedUsersView on demand by asking a BlackListModule for it, and throws a
 * NullPointerException if the module returns null.
 */
package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.BannedUsersView;

public final class BlackListViewFactory implements Provider<BannedUsersView> {
  /**
   * Set once at construction; every get call goes back to it.
   */
  private final BlackListModule module;

  public BlackListViewFactory(BlackListModule module) {
    this.module = module;
  }

  @Override
  public BannedUsersView get() {
    return proxyProvideView(module);
  }

  public static BlackListViewFactory create(BlackListModule module) {
    return new BlackListViewFactory(module);
  }

  /**
   * Both get and outside callers use this; the null check throws rather than passing null on.
   */
  public static BannedUsersView proxyProvideView(BlackListModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
