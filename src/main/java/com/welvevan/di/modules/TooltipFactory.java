package com.welvevan.di.modules;

import android.content.Context;

import app.TooltipPreferences;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies the TooltipPreferences that BaseApplicationModule builds from a Context.
 */
public final class TooltipFactory implements Provider<TooltipPreferences> {
  private final BaseApplicationModule module;

  private final Provider<Context> contextProvider;

  public TooltipFactory(BaseApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static TooltipFactory create(BaseApplicationModule module, Provider<Context> contextProvider) {
    return new TooltipFactory(module, contextProvider);
  }

  @Override
  public TooltipPreferences get() {
    return Preconditions.checkNotNull(
        module.provideTooltipProvider(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
