/*
 * Holds the BalanceConversationView given at construction and returns that same instance from
 * provideView.
 */
package com.welvevan.di.modules;

import views.BalanceConversationView;

public class SendMoneyModule {

  private final BalanceConversationView view;

  public SendMoneyModule(BalanceConversationView view) {
    this.view = view;
  }

  BalanceConversationView provideView() {
    return view;
  }
}
