/*
 * Keeps the PassportDataView given at construction and returns that same object from provideView.
 */
package com.welvevan.di.modules;

import views.PassportDataView;

public class UpridPassportDataModule {

  private final PassportDataView view;

  public UpridPassportDataModule(PassportDataView view) {
    this.view = view;
  }

  PassportDataView provideView() {
    return view;
  }
}
