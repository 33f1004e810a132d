/*
 * Supplies the PassportDataView held by UpridPassportDataModule through the Provider interface.
 * The module just returns its stored field, so every get() yields the view passed to the module. A
 * null there makes get() or proxyProvideView throw NullPointerException.
 */
package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.PassportDataView;

public final class UpridPassportDataViewFactory implements Provider<PassportDataView> {
  private final UpridPassportDataModule module;

  public UpridPassportDataViewFactory(UpridPassportDataModule module) {
    this.module = module;
  }

  public static UpridPassportDataViewFactory create(UpridPassportDataModule module) {
    return new UpridPassportDataViewFactory(module);
  }

  public static PassportDataView proxyProvideView(UpridPassportDataModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PassportDataView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
