package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.CashbackUpView;

/**
 * Supplies the CashbackUpView held by CashbackUpInstructionModule.
 */
public final class CashbackUpInstructionViewFactory implements Provider {
  private final CashbackUpInstructionModule module;

  public CashbackUpInstructionViewFactory(CashbackUpInstructionModule module) {
    this.module = module;
  }

  @Override
  public CashbackUpView get() {
    return proxyProvideView(module);
  }

  public static CashbackUpInstructionViewFactory create(CashbackUpInstructionModule module) {
    return new CashbackUpInstructionViewFactory(module);
  }

  public static CashbackUpView proxyProvideView(CashbackUpInstructionModule instance) {
    // A null view from the module fails here with NullPointerException instead of reaching the
    // consumer.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
