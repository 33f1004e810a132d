package com.welvevan.di.modules;

import views.CardPaymentView;

/**
 * Asks ScreenModuleEight for its CardPaymentView on every get, passing it through the null check
 * in proxyProvideView.
 */
public final class ScreenModuleEightViewFactory implements javax.inject.Provider<CardPaymentView> {
  private final ScreenModuleEight module;

  public ScreenModuleEightViewFactory(ScreenModuleEight module) {
    this.module = module;
  }

  @Override
  public CardPaymentView get() {
    return proxyProvideView(module);
  }

  public static ScreenModuleEightViewFactory create(ScreenModuleEight module) {
    return new ScreenModuleEightViewFactory(module);
  }

  /** Proxies {@link ScreenModuleEight#provideView()}. */
  public static CardPaymentView proxyProvideView(ScreenModuleEight instance) {
    // A null CardPaymentView is rejected here with this message, so the module must hold a
    // non-null view.
    return dagger.internal.Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
