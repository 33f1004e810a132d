package com.welvevan.di.modules;

import views.CardPaymentView;

/**
 * Asks WithdrawKzModule for its CardPaymentView on every get, passing it through the null check
 * in proxyProvideView.
 */
public final class WithdrawKzViewFactory implements javax.inject.Provider<CardPaymentView> {
  private final WithdrawKzModule module;

  public WithdrawKzViewFactory(WithdrawKzModule module) {
    this.module = module;
  }

  @Override
  public CardPaymentView get() {
    return proxyProvideView(module);
  }

  public static WithdrawKzViewFactory create(WithdrawKzModule module) {
    return new WithdrawKzViewFactory(module);
  }

  /** Proxies {@link WithdrawKzModule#provideView()}. */
  public static CardPaymentView proxyProvideView(WithdrawKzModule instance) {
    // A null CardPaymentView is rejected here with this message, so the module must hold a
    // non-null view.
    return dagger.internal.Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
