/*
 * Supplies CallProvider by taking a Context from its provider and passing it to
 * BaseApplicationModule.provideCallProvider, stopping with a NullPointerException if the module
 * returns null.
 */
package com.welvevan.di.modules;

import android.content.Context;

import app.CallProvider;

public final class CallProviderFactory implements javax.inject.Provider<CallProvider> {
  private final BaseApplicationModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public CallProviderFactory(BaseApplicationModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CallProvider get() {
    // The Context provider is queried on every get call, so the module method runs once per call
    // and nothing is cached here.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideCallProvider(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CallProviderFactory create(
      BaseApplicationModule module, javax.inject.Provider<Context> contextProvider) {
    return new CallProviderFactory(module, contextProvider);
  }

  /**
   * Same null check as get, for callers that hold the module and Context directly.
   */
  public static CallProvider proxyProvideCallProvider(BaseApplicationModule instance, Context context) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideCallProvider(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
