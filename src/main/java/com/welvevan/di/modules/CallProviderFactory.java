package com.welvevan.di.modules;

import android.content.Context;

import app.CallProvider;

/**
 * Builds a CallProvider from the module, resolving the Context provider on each get call.
 */
public final class CallProviderFactory implements el.a_2<CallProvider> {
  private final AppModule2 module;

  private final el.a_2<Context> contextProvider;

  public CallProviderFactory(AppModule2 module, el.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CallProvider get() {
    // A null from provideCallProvider is rejected here with the given message, not passed on.
    return li.b_2.b(
        module.provideCallProvider(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CallProviderFactory create(
      AppModule2 module, el.a_2<Context> contextProvider) {
    return new CallProviderFactory(module, contextProvider);
  }

  /**
   * Same null check as get, but takes the Context directly instead of a provider.
   */
  public static CallProvider proxyProvideCallProvider(AppModule2 instance, Context context) {
    return li.b_2.b(
        instance.provideCallProvider(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
