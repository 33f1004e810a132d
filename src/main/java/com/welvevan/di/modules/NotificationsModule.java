/*
 * Keeps the NotificationsView passed at construction and returns it unchanged from provideView.
 */
package com.welvevan.di.modules;

import views.NotificationsView;

public class NotificationsModule {

  private NotificationsView view;

  public NotificationsModule(NotificationsView view) {
    this.view = view;
  }

  NotificationsView provideView() {
    return this.view;
  }
}
