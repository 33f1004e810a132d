package com.welvevan.di.modules;

import views.FinikView;

/**
 * Holds the FinikView given at construction and hands it out.
 */
public class FinikFragmentModule {

  private final FinikView view;

  public FinikFragmentModule(FinikView view) {
    this.view = view;
  }

  FinikView provideView() {
    return view;
  }
}
