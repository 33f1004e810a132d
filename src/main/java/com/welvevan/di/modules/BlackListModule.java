/*
 * Holds the BannedUsersView passed at construction; provideView returns that same instance.
 */
package com.welvevan.di.modules;

import views.BannedUsersView;

public class BlackListModule {

  private final BannedUsersView view;

  public BlackListModule(BannedUsersView view) {
    this.view = view;
  }

  BannedUsersView provideView() {
    return view;
  }
}
