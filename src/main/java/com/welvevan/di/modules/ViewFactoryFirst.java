package com.welvevan.di.modules;

import views.PullingDialogView;

/**
 * Supplies the PullingDialogView held by ViewModuleFirst.
 */
public final class ViewFactoryFirst implements javax.inject.Provider<PullingDialogView> {
  private final ViewModuleFirst module;

  public ViewFactoryFirst(ViewModuleFirst module) {
    this.module = module;
  }

  @Override
  public PullingDialogView get() {
    // A null view is rejected here, so ViewModuleFirst must be built with a non-null view.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViewFactoryFirst create(ViewModuleFirst module) {
    return new ViewFactoryFirst(module);
  }

  public static PullingDialogView proxyProvideView(ViewModuleFirst instance) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
