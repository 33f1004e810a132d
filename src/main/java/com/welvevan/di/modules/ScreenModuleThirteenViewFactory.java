package com.welvevan.di.modules;

import views.LoanView;

/**
 * Asks ScreenModuleThirteen for its LoanView on every get, passing it through the null check in
 * proxyProvideView.
 */
public final class ScreenModuleThirteenViewFactory implements el.a_2<LoanView> {
  private final ScreenModuleThirteen module;

  public ScreenModuleThirteenViewFactory(ScreenModuleThirteen module) {
    this.module = module;
  }

  @Override
  public LoanView get() {
    return proxyProvideView(module);
  }

  public static ScreenModuleThirteenViewFactory create(ScreenModuleThirteen module) {
    return new ScreenModuleThirteenViewFactory(module);
  }

  /** Proxies {@link ScreenModuleThirteen#provideView()}. */
  public static LoanView proxyProvideView(ScreenModuleThirteen instance) {
    // A null LoanView is rejected here with this message, so the module must hold a non-null view.
    return li.b_2.b(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
