package com.welvevan.di.modules;

import inject.Provider;
import checks.Preconditions;
import views.DataView;

/**
 * Supplies the DataView held by DataViewModule; each get() asks the module again.
 */
public final class DataViewFactory implements Provider<DataView> {
  private final DataViewModule module;

  public DataViewFactory(DataViewModule module) {
    this.module = module;
  }

  public static DataViewFactory create(DataViewModule module) {
    return new DataViewFactory(module);
  }

  public static DataView proxyProvideView(DataViewModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DataView get() {
    // A null view fails here rather than later at its first use.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
