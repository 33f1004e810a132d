package com.welvevan.di.modules;

import views.GroupDetailView;

/**
 * Holds the GroupDetailView given at construction and hands it out.
 */
public class CreateGroupNameModule {

  private final GroupDetailView view;

  public CreateGroupNameModule(GroupDetailView view) {
    this.view = view;
  }

  /**
   * Returns the stored reference; it may be null if null was passed in.
   */
  GroupDetailView provideView() {
    return view;
  }
}
