/*
 * Supplies the FinanceView that FinanceModule's provideView returns, and throws
 * NullPointerException if that value is null. get() calls the module each time, and the static
 * proxy does the same for a module instance the caller passes in.
 */
package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.FinanceView;

public final class FinanceViewFactory implements Provider<FinanceView> {
  private final FinanceModule module;

  public FinanceViewFactory(FinanceModule module) {
    this.module = module;
  }

  public static FinanceViewFactory create(FinanceModule module) {
    return new FinanceViewFactory(module);
  }

  public static FinanceView proxyProvideView(FinanceModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FinanceView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
