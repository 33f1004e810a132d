/*
 * Supplies ProfileView objects by calling ProfileFragmentModule.provideView on each get, with no
 * caching in this class.
 */
package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.ProfileView;

/**
 * Supplies the ProfileView held by ProfileFragmentModule.
 */
public final class ProfileFragmentViewFactory implements Provider {
  private final ProfileFragmentModule module;

  public ProfileFragmentViewFactory(ProfileFragmentModule module) {
    this.module = module;
  }

  @Override
  public ProfileView get() {
    return proxyProvideView(module);
  }

  public static ProfileFragmentViewFactory create(ProfileFragmentModule module) {
    return new ProfileFragmentViewFactory(module);
  }

  public static ProfileView proxyProvideView(ProfileFragmentModule instance) {
    // A null view from the module makes this throw NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
