package com.welvevan.di.modules;

import views.UserDetailView;

/**
 * Holds the UserDetailView given at construction and hands it out unchanged.
 */
public class UserDetailActivityModule {

  private UserDetailView view;

  public UserDetailActivityModule(UserDetailView view) {
    this.view = view;
  }

  UserDetailView provideView() {
    return this.view;
  }

}
