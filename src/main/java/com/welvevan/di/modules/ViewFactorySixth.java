package com.welvevan.di.modules;

import views.EnterPinView;

/**
 * Supplies the EnterPinView held by ViewModuleSixth.
 */
public final class ViewFactorySixth implements javax.inject.Provider<EnterPinView> {
  private final ViewModuleSixth module;

  public ViewFactorySixth(ViewModuleSixth module) {
    this.module = module;
  }

  @Override
  public EnterPinView get() {
    // A null view is rejected here, so ViewModuleSixth must be built with a non-null view.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViewFactorySixth create(ViewModuleSixth module) {
    return new ViewFactorySixth(module);
  }

  public static EnterPinView proxyProvideView(ViewModuleSixth instance) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
