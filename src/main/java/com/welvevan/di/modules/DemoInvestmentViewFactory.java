package com.welvevan.di.modules;

import views.AtaixPromoView;

/**
 * Returns an AtaixPromoView taken from DemoInvestmentModule, so changes there affect this
 * factory.
 */
public final class DemoInvestmentViewFactory implements javax.inject.Provider<AtaixPromoView> {
  private final DemoInvestmentModule module;

  public DemoInvestmentViewFactory(DemoInvestmentModule module) {
    this.module = module;
  }

  @Override
  public AtaixPromoView get() {
    return proxyProvideView(module);
  }

  public static DemoInvestmentViewFactory create(DemoInvestmentModule module) {
    return new DemoInvestmentViewFactory(module);
  }

  /** Proxies {@link DemoInvestmentModule#provideView()}. */
  public static AtaixPromoView proxyProvideView(DemoInvestmentModule instance) {
    // A null view from DemoInvestmentModule is rejected through dagger.internal.Preconditions.b with this message.
    return dagger.internal.Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
