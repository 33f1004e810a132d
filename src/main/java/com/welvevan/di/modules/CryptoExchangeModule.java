package com.welvevan.di.modules;

import views.SimpleView;

/**
 * Holds the SimpleView given at construction and hands it out.
 */
public class CryptoExchangeModule {

  private final SimpleView view;

  public CryptoExchangeModule(SimpleView view) {
    this.view = view;
  }

  SimpleView provideView() {
    return view;
  }
}
