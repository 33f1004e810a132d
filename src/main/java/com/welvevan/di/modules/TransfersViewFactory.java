/*
 * Supplies the TransfersView held by a TransfersModule, asking the module on each get() call; if
 * the module was built with a null view, both get() and proxyProvideView throw
 * NullPointerException.
 */
package com.welvevan.di.modules;

import views.TransfersView;

public final class TransfersViewFactory implements javax.inject.Provider {
  private final TransfersModule module;

  public TransfersViewFactory(TransfersModule module) {
    this.module = module;
  }

  @Override
  public TransfersView get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TransfersViewFactory create(TransfersModule module) {
    return new TransfersViewFactory(module);
  }

  public static TransfersView proxyProvideView(TransfersModule instance) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
