/*
 * Holds the TopUpPinView given at construction; provideView returns that same instance.
 */
package com.welvevan.di.modules;

import views.TopUpPinView;

public class InstructionModule {

  private final TopUpPinView view;

  public InstructionModule(TopUpPinView view) {
    this.view = view;
  }

  TopUpPinView provideView() {
    return view;
  }
}
