package com.welvevan.di.modules;

import views.CreateGroupNameView;

/**
 * Holds the CreateGroupNameView given at construction and hands it out.
 */
public class CreateGroupNameModule {

  private final CreateGroupNameView view;

  public CreateGroupNameModule(CreateGroupNameView view) {
    this.view = view;
  }

  /**
   * Returns the stored reference; it may be null if null was passed in.
   */
  CreateGroupNameView provideView() {
    return view;
  }
}
