package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.RetryProgressView;

/**
 * Supplies the RetryProgressView held by TransferViewModule.
 */
public final class TransferViewFactory implements Provider {
  private final TransferViewModule module;

  public TransferViewFactory(TransferViewModule module) {
    this.module = module;
  }

  @Override
  public RetryProgressView get() {
    return proxyProvideView(module);
  }

  public static TransferViewFactory create(TransferViewModule module) {
    return new TransferViewFactory(module);
  }

  public static RetryProgressView proxyProvideView(TransferViewModule instance) {
    // A null view from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
