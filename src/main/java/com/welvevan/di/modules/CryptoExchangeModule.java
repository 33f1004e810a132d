package com.welvevan.di.modules;

import views.CryptoExchangeView;

/**
 * Holds the CryptoExchangeView given at construction and hands it out.
 */
public class CryptoExchangeModule {

  private final CryptoExchangeView view;

  public CryptoExchangeModule(CryptoExchangeView view) {
    this.view = view;
  }

  CryptoExchangeView provideView() {
    return view;
  }
}
