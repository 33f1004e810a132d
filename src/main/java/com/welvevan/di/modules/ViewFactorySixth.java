package com.welvevan.di.modules;

import views.EnterPinView2;

/**
 * Supplies the EnterPinView2 held by ViewModuleSixth.
 */
public final class ViewFactorySixth implements javax.inject.Provider<EnterPinView2> {
  private final ViewModuleSixth module;

  public ViewFactorySixth(ViewModuleSixth module) {
    this.module = module;
  }

  @Override
  public EnterPinView2 get() {
    // A null view is rejected here, so ViewModuleSixth must be built with a non-null view.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViewFactorySixth create(ViewModuleSixth module) {
    return new ViewFactorySixth(module);
  }

  public static EnterPinView2 proxyProvideView(ViewModuleSixth instance) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
