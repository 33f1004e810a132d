/*
 * Exposes the FinikCarduserView held by FinikCarduserModule through the Provider interface; get()
 * and the static proxy both call provideView and reject null.
 */
package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.FinikCarduserView;

public final class FinikCarduserViewFactory implements Provider<FinikCarduserView> {
  private final FinikCarduserModule module;

  public FinikCarduserViewFactory(FinikCarduserModule module) {
    this.module = module;
  }

  public static FinikCarduserViewFactory create(FinikCarduserModule module) {
    return new FinikCarduserViewFactory(module);
  }

  public static FinikCarduserView proxyProvideView(FinikCarduserModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FinikCarduserView get() {
    // The module only returns its stored field, so a null view passed to its constructor surfaces
    // here as NullPointerException.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
