package com.welvevan.di.modules;

import inject.Provider;
import internal.Preconditions;
import views.ProfileView;

/**
 * Supplies the ProfileView held by ProfileViewModule.
 */
public final class WalletViewFactory implements Provider {
  private final ProfileViewModule module;

  public WalletViewFactory(ProfileViewModule module) {
    this.module = module;
  }

  @Override
  public ProfileView get() {
    return proxyProvideView(module);
  }

  public static WalletViewFactory create(ProfileViewModule module) {
    return new WalletViewFactory(module);
  }

  public static ProfileView proxyProvideView(ProfileViewModule instance) {
    // A null view from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
