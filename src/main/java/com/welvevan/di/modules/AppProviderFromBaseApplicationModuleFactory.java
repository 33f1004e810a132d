/*
 * Supplies App objects: get pulls a Context from the injected provider, hands it to
 * BaseApplicationModule.provideAppProvider and refuses a null result. The static create and proxy
 * methods do the same steps for callers that hold no factory instance.
 */
package com.welvevan.di.modules;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import app.App;

/**
 * Builds App through BaseApplicationModule.provideAppProvider, using the injected Context.
 */
public final class AppProviderFromBaseApplicationModuleFactory implements Provider {
  private final BaseApplicationModule module;

  private final Provider<Context> contextProvider;

  public AppProviderFromBaseApplicationModuleFactory(BaseApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public App get() {
    return proxyProvideAppProvider(module, contextProvider.get());
  }

  public static AppProviderFromBaseApplicationModuleFactory create(BaseApplicationModule module,
      Provider<Context> contextProvider) {
    return new AppProviderFromBaseApplicationModuleFactory(module, contextProvider);
  }

  public static App proxyProvideAppProvider(BaseApplicationModule instance, Context context) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null, so get never yields null.
    return Preconditions.checkNotNull(instance.provideAppProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
