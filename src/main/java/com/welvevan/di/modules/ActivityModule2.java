package com.welvevan.di.modules;

import views.UserDetailView;

/**
 * Holds the UserDetailView given at construction and hands it out unchanged.
 */
public class ActivityModule2 {

  private UserDetailView view;

  public ActivityModule2(UserDetailView view) {
    this.view = view;
  }

  UserDetailView provideView() {
    return this.view;
  }

}
