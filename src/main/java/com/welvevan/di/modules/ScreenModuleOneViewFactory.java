package com.welvevan.di.modules;

import views.AtaixPromoView;

/**
 * Returns an AtaixPromoView taken from DemoInvestmentModule, not from a module named after
 * ScreenModuleOne, so changes there affect this factory.
 */
public final class ScreenModuleOneViewFactory implements javax.inject.Provider<AtaixPromoView> {
  private final DemoInvestmentModule module;

  public ScreenModuleOneViewFactory(DemoInvestmentModule module) {
    this.module = module;
  }

  @Override
  public AtaixPromoView get() {
    return proxyProvideView(module);
  }

  public static ScreenModuleOneViewFactory create(DemoInvestmentModule module) {
    return new ScreenModuleOneViewFactory(module);
  }

  /** Proxies {@link DemoInvestmentModule#provideView()}. */
  public static AtaixPromoView proxyProvideView(DemoInvestmentModule instance) {
    // A null view from DemoInvestmentModule is rejected through dagger.internal.Preconditions.b with this message.
    return dagger.internal.Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
