package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.ProfileView;

/**
 * Supplies the ProfileView held by ProfileFragmentModule.
 */
public final class WalletViewFactory implements Provider {
  private final ProfileFragmentModule module;

  public WalletViewFactory(ProfileFragmentModule module) {
    this.module = module;
  }

  @Override
  public ProfileView get() {
    return proxyProvideView(module);
  }

  public static WalletViewFactory create(ProfileFragmentModule module) {
    return new WalletViewFactory(module);
  }

  public static ProfileView proxyProvideView(ProfileFragmentModule instance) {
    // A null view from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
