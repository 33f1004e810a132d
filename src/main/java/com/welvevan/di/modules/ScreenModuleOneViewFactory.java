package com.welvevan.di.modules;

import views.PromoView;

/**
 * Returns a PromoView taken from DemoInvestmentModule, not from a module named after
 * ScreenModuleOne, so changes there affect this factory.
 */
public final class ScreenModuleOneViewFactory implements el.a_2<PromoView> {
  private final DemoInvestmentModule module;

  public ScreenModuleOneViewFactory(DemoInvestmentModule module) {
    this.module = module;
  }

  @Override
  public PromoView get() {
    return proxyProvideView(module);
  }

  public static ScreenModuleOneViewFactory create(DemoInvestmentModule module) {
    return new ScreenModuleOneViewFactory(module);
  }

  /** Proxies {@link DemoInvestmentModule#provideView()}. */
  public static PromoView proxyProvideView(DemoInvestmentModule instance) {
    // A null view from DemoInvestmentModule is rejected through li.b_2.b with this message.
    return li.b_2.b(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
