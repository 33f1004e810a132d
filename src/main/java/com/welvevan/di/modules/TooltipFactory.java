package com.welvevan.di.modules;

import android.content.Context;

import app.TooltipPreferences;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies the TooltipPreferences that AppModule2 builds from a Context.
 */
public final class TooltipFactory implements Provider<TooltipPreferences> {
  private final AppModule2 module;

  private final Provider<Context> contextProvider;

  public TooltipFactory(AppModule2 module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static TooltipFactory create(AppModule2 module, Provider<Context> contextProvider) {
    return new TooltipFactory(module, contextProvider);
  }

  @Override
  public TooltipPreferences get() {
    return Preconditions.checkNotNull(
        module.provideTooltipProvider(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
