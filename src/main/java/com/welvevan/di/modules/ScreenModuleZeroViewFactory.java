package com.welvevan.di.modules;

import views.ZeroView;

/**
 * Reads the view from the module on each get; the null check comes from li.b_2.b, not from the
 * module itself.
 */
public final class ScreenModuleZeroViewFactory implements el.a_2<ZeroView> {
  private final ScreenModuleZero module;

  public ScreenModuleZeroViewFactory(ScreenModuleZero module) {
    this.module = module;
  }

  @Override
  public ZeroView get() {
    return proxyProvideView(module);
  }

  public static ScreenModuleZeroViewFactory create(ScreenModuleZero module) {
    return new ScreenModuleZeroViewFactory(module);
  }

  /** Proxies {@link ScreenModuleZero#provideView()}. */
  public static ZeroView proxyProvideView(ScreenModuleZero instance) {
    // A null from provideView is rejected here with this message, so the module must be built with
    // a non-null view.
    return li.b_2.b(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
