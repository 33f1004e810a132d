/*
 * Lets a Provider-based caller obtain the module's view: get() uses the module stored at
 * construction, while the static proxyProvideView accepts any module instance.
 */
package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.UserDetailPhotoView;

/**
 * Supplies the UserDetailPhotoView held by
 * UserDetailPhotoFragmentModule.
 */
public final class UserDetailPhotoFragmentViewFactory implements Provider<UserDetailPhotoView> {
  private final UserDetailPhotoFragmentModule module;

  public UserDetailPhotoFragmentViewFactory(UserDetailPhotoFragmentModule module) {
    this.module = module;
  }

  public static UserDetailPhotoFragmentViewFactory create(UserDetailPhotoFragmentModule module) {
    return new UserDetailPhotoFragmentViewFactory(module);
  }

  public static UserDetailPhotoView proxyProvideView(UserDetailPhotoFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserDetailPhotoView get() {
    // The module returns its field unchanged, so a null view given to its constructor throws
    // NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
