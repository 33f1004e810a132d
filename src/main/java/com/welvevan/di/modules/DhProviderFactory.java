/*
 * Calls BaseApplicationModule.provideDHProvider on every get, with no caching in this factory. It
 * throws a NullPointerException if that call returns null.
 */
package com.welvevan.di.modules;

import app.DhProvider;

/**
 * Supplies the DhProvider from BaseApplicationModule.
 */
public final class DhProviderFactory implements javax.inject.Provider<DhProvider> {
  private final BaseApplicationModule module;

  public DhProviderFactory(BaseApplicationModule module) {
    this.module = module;
  }

  @Override
  public DhProvider get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideDHProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DhProviderFactory create(BaseApplicationModule module) {
    return new DhProviderFactory(module);
  }

  /**
   * Static form of get for callers that already hold the module instance.
   */
  public static DhProvider proxyProvideDHProvider(BaseApplicationModule instance) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideDHProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
