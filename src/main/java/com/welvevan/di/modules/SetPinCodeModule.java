/*
 * Holds the PinEntryView given at construction and returns it from provideView.
 */
package com.welvevan.di.modules;

import views.PinEntryView;

public class SetPinCodeModule {

  private PinEntryView view;

  public SetPinCodeModule(PinEntryView view) {
    this.view = view;
  }

  PinEntryView provideView() {
    return view;
  }
}
