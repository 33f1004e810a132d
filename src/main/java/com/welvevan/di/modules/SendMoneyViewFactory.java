/*
 * Supplies the BalanceConversationView held by SendMoneyModule. The module only returns its stored
 * field, so get() yields one instance every time. A module built with a null view makes get() or
 * the static proxy throw NullPointerException.
 */
package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.BalanceConversationView;

public final class SendMoneyViewFactory implements Provider<BalanceConversationView> {
  private final SendMoneyModule module;

  public SendMoneyViewFactory(SendMoneyModule module) {
    this.module = module;
  }

  public static SendMoneyViewFactory create(SendMoneyModule module) {
    return new SendMoneyViewFactory(module);
  }

  public static BalanceConversationView proxyProvideView(SendMoneyModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BalanceConversationView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
