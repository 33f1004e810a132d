/*
 * Passes the Context into BaseApplicationModule.provideTooltipProvider and rejects a null
 * TooltipPreferences with NullPointerException; nothing is cached, so any reuse of one instance is
 * up to the module.
 */
package com.welvevan.di.modules;

import android.content.Context;

import app.TooltipPreferences;

/**
 * Supplies TooltipPreferences from BaseApplicationModule. A Context is fetched on every get() call and passed
 * through.
 */
public final class TooltipProviderFactory implements javax.inject.Provider {
  private final BaseApplicationModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public TooltipProviderFactory(BaseApplicationModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TooltipPreferences get() {
    // The Context provider is read here rather than in the constructor, so the Context is resolved
    // only when TooltipPreferences are requested.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideTooltipProvider(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TooltipProviderFactory create(BaseApplicationModule module, javax.inject.Provider<Context> contextProvider) {
    return new TooltipProviderFactory(module, contextProvider);
  }

  /**
   * For callers already holding the Context and the module; the same null rule applies.
   */
  public static TooltipPreferences proxyProvideTooltipProvider(
      BaseApplicationModule instance, Context context) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideTooltipProvider(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
