package com.welvevan.di.modules;

import views.PullingDialogView;

/**
 * Supplies the PullingDialogView held by PullingDialogModule.
 */
public final class PullingDialogViewFactory implements javax.inject.Provider<PullingDialogView> {
  private final PullingDialogModule module;

  public PullingDialogViewFactory(PullingDialogModule module) {
    this.module = module;
  }

  @Override
  public PullingDialogView get() {
    // A null view is rejected here, so PullingDialogModule must be built with a non-null view.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PullingDialogViewFactory create(PullingDialogModule module) {
    return new PullingDialogViewFactory(module);
  }

  public static PullingDialogView proxyProvideView(PullingDialogModule instance) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
