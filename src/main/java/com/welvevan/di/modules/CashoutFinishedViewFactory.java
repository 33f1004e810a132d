/*
 * Supplies CashoutFinishedView objects: get and the static proxy both call
 * CashoutFinishedModule.provideView. Since that module keeps one view, every call returns the same
 * object.
 */
package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.CashoutFinishedView;

/**
 * Supplies the CashoutFinishedView held by CashoutFinishedModule.
 */
public final class CashoutFinishedViewFactory implements Provider {
  private final CashoutFinishedModule module;

  public CashoutFinishedViewFactory(CashoutFinishedModule module) {
    this.module = module;
  }

  @Override
  public CashoutFinishedView get() {
    return proxyProvideView(module);
  }

  public static CashoutFinishedViewFactory create(CashoutFinishedModule module) {
    return new CashoutFinishedViewFactory(module);
  }

  public static CashoutFinishedView proxyProvideView(CashoutFinishedModule instance) {
    // A module built with a null view makes this throw NullPointerException instead of returning
    // null.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
