package com.welvevan.di.modules;

import views.ProgressView;

/**
 * Holds the ProgressView given at construction and hands it out.
 */
public class FinikCarduserModule {

  private final ProgressView view;

  public FinikCarduserModule(ProgressView view) {
    this.view = view;
  }

  ProgressView provideView() {
    return view;
  }
}
