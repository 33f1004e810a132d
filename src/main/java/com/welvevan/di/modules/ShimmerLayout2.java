package com.welvevan.di.modules;

import android.content.Context;

import app.TooltipPreferences;

/**
 * Supplies TooltipPreferences from AppModule2. A Context is fetched on every get() call and passed
 * through.
 */
public final class ShimmerLayout2 implements javax.inject.Provider {
  private final AppModule2 module;

  private final javax.inject.Provider<Context> contextProvider;

  public ShimmerLayout2(AppModule2 module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TooltipPreferences get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideTooltipProvider(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShimmerLayout2 create(AppModule2 module, javax.inject.Provider<Context> contextProvider) {
    return new ShimmerLayout2(module, contextProvider);
  }

  /**
   * Static form taking the module and Context directly.
   */
  public static TooltipPreferences proxyProvideTooltipProvider(
      AppModule2 instance, Context context) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideTooltipProvider(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
