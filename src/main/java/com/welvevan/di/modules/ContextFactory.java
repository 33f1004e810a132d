/*
 * Wraps BaseApplicationModule.provideContext as a provider. It calls the module on each get and
 * fails with a NullPointerException if the module yields null.
 */
package com.welvevan.di.modules;

import android.content.Context;

/**
 * Supplies the Context from BaseApplicationModule.
 */
public final class ContextFactory implements javax.inject.Provider<Context> {
  private final BaseApplicationModule module;

  public ContextFactory(BaseApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContextFactory create(BaseApplicationModule module) {
    return new ContextFactory(module);
  }

  /**
   * Static form of get for callers that already hold the module.
   */
  public static Context proxyProvideContext(BaseApplicationModule instance) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
