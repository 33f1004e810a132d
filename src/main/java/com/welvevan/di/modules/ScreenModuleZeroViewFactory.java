package com.welvevan.di.modules;

import views.VenusCardView;

/**
 * Reads the view from the module on each get; the null check comes from dagger.internal.Preconditions.b, not from the
 * module itself.
 */
public final class ScreenModuleZeroViewFactory implements javax.inject.Provider<VenusCardView> {
  private final ScreenModuleZero module;

  public ScreenModuleZeroViewFactory(ScreenModuleZero module) {
    this.module = module;
  }

  @Override
  public VenusCardView get() {
    return proxyProvideView(module);
  }

  public static ScreenModuleZeroViewFactory create(ScreenModuleZero module) {
    return new ScreenModuleZeroViewFactory(module);
  }

  /** Proxies {@link ScreenModuleZero#provideView()}. */
  public static VenusCardView proxyProvideView(ScreenModuleZero instance) {
    // A null from provideView is rejected here with this message, so the module must be built with
    // a non-null view.
    return dagger.internal.Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
