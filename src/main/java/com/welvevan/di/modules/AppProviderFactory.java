/*
 * Supplies App objects through AppModule: each get takes a Context from the injected provider,
 * hands it to AppModule.provideAppProvider, which builds a new AppProviderImpl, and rejects a null
 * result with NullPointerException. Nothing is cached here, so every get yields a separate App
 * instance.
 */
package com.welvevan.di.modules;

import android.content.Context;
import app.App;

public final class AppProviderFactory implements javax.inject.Provider<App> {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public AppProviderFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public App get() {
    return proxyProvideAppProvider(module, contextProvider.get());
  }

  public static AppProviderFactory create(AppModule module, javax.inject.Provider<Context> contextProvider) {
    return new AppProviderFactory(module, contextProvider);
  }

  /** Proxies {@link AppModule#provideAppProvider(Context)}. */
  public static App proxyProvideAppProvider(AppModule instance, Context appContext) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideAppProvider(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
