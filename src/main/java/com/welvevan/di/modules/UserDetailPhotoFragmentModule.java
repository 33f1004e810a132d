/*
 * Holds the UserDetailPhotoView given at construction and returns that same instance from
 * provideView.
 */
package com.welvevan.di.modules;

import views.UserDetailPhotoView;

public class UserDetailPhotoFragmentModule {

  private UserDetailPhotoView view;

  public UserDetailPhotoFragmentModule(UserDetailPhotoView view) {
    this.view = view;
  }

  UserDetailPhotoView provideView() {
    return this.view;
  }
}
