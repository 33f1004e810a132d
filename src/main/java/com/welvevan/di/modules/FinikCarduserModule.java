/*
 * Keeps the FinikCarduserView given at construction and returns that same object from provideView.
 */
package com.welvevan.di.modules;

import views.FinikCarduserView;

public class FinikCarduserModule {

  private final FinikCarduserView view;

  public FinikCarduserModule(FinikCarduserView view) {
    this.view = view;
  }

  FinikCarduserView provideView() {
    return view;
  }
}
