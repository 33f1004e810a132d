/*
 * Holds the RecoveryView passed at construction and returns that object from provideView.
 */
package com.welvevan.di.modules;

import views.RecoveryView;

public class RecoveryPinDialogFragmentModule {

  private RecoveryView view;

  public RecoveryPinDialogFragmentModule(RecoveryView view) {
    this.view = view;
  }

  RecoveryView provideView() {
    return this.view;
  }
}
