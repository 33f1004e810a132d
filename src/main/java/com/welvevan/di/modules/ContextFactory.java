package com.welvevan.di.modules;

import android.content.Context;

/**
 * Supplies the Context from AppModule2.
 */
public final class ContextFactory implements javax.inject.Provider<Context> {
  private final AppModule2 module;

  public ContextFactory(AppModule2 module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // A null Context from the module is rejected here with the given message.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContextFactory create(AppModule2 module) {
    return new ContextFactory(module);
  }

  public static Context proxyProvideContext(AppModule2 instance) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
