/*
 * Adapts ScreenModuleEleven to javax.inject.Provider: get calls the static proxy, which asks the
 * module for its BareView and throws NullPointerException with the fixed message when that is
 * null. The module must therefore be built with a non-null view.
 */
package com.welvevan.di.modules;

import views.BareView;

public final class ScreenModuleElevenViewFactory implements javax.inject.Provider<BareView> {
  private final ScreenModuleEleven module;

  public ScreenModuleElevenViewFactory(ScreenModuleEleven module) {
    this.module = module;
  }

  @Override
  public BareView get() {
    return proxyProvideView(module);
  }

  public static ScreenModuleElevenViewFactory create(ScreenModuleEleven module) {
    return new ScreenModuleElevenViewFactory(module);
  }

  /** Proxies {@link ScreenModuleEleven#provideView()}. */
  public static BareView proxyProvideView(ScreenModuleEleven instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
