package com.welvevan.di.modules;

import views.FinikFragmentView;

/**
 * Holds the FinikFragmentView given at construction and hands it out.
 */
public class FinikFragmentModule {

  private final FinikFragmentView view;

  public FinikFragmentModule(FinikFragmentView view) {
    this.view = view;
  }

  FinikFragmentView provideView() {
    return view;
  }
}
