package com.welvevan.di.modules;

import views.CashbackView;

/**
 * Reads the view from the LimitsAndTariffsKzModule on each get; a null view is rejected.
 */
public final class LimitsAndTariffsKzViewFactory implements javax.inject.Provider<CashbackView> {
  private final LimitsAndTariffsKzModule module;

  public LimitsAndTariffsKzViewFactory(LimitsAndTariffsKzModule module) {
    this.module = module;
  }

  @Override
  public CashbackView get() {
    return proxyProvideView(module);
  }

  public static LimitsAndTariffsKzViewFactory create(LimitsAndTariffsKzModule module) {
    return new LimitsAndTariffsKzViewFactory(module);
  }

  /** Proxies {@link LimitsAndTariffsKzModule#provideView()}. */
  public static CashbackView proxyProvideView(LimitsAndTariffsKzModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
