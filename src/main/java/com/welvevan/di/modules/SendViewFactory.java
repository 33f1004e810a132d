package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.DataView;

/**
 * Supplies the DataView held by SendModule; each get() asks the module again.
 */
public final class SendViewFactory implements Provider<DataView> {
  private final SendModule module;

  public SendViewFactory(SendModule module) {
    this.module = module;
  }

  public static SendViewFactory create(SendModule module) {
    return new SendViewFactory(module);
  }

  public static DataView proxyProvideView(SendModule instance) {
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
