/*
 * Supplies ProfilePhotoView objects through ProfilePhotoModule.provideView, so each get returns
 * the one view held by that module.
 */
package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.ProfilePhotoView;

/**
 * Supplies the ProfilePhotoView held by ProfilePhotoModule.
 */
public final class ProfilePhotoViewFactory implements Provider {
  private final ProfilePhotoModule module;

  public ProfilePhotoViewFactory(ProfilePhotoModule module) {
    this.module = module;
  }

  @Override
  public ProfilePhotoView get() {
    return proxyProvideView(module);
  }

  public static ProfilePhotoViewFactory create(ProfilePhotoModule module) {
    return new ProfilePhotoViewFactory(module);
  }

  public static ProfilePhotoView proxyProvideView(ProfilePhotoModule instance) {
    // Throws NullPointerException with this message if the module was built with a null view.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
