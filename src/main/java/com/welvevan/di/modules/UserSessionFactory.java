/*
 * Feeds a Context from its provider into BaseApplicationModule's provideUserProvider on each get()
 * and returns the UserSession it produces. The static proxy serves callers that already hold both
 * the module and a Context.
 */
package com.welvevan.di.modules;

import android.content.Context;
import app.UserSession;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a UserSession that BaseApplicationModule builds from a Context.
 */
public final class UserSessionFactory implements Provider<UserSession> {
  private final BaseApplicationModule module;

  private final Provider<Context> contextProvider;

  public UserSessionFactory(BaseApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static UserSessionFactory create(
      BaseApplicationModule module, Provider<Context> contextProvider) {
    return new UserSessionFactory(module, contextProvider);
  }

  public static UserSession proxyProvideUserProvider(
      BaseApplicationModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideUserProvider(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserSession get() {
    // The method is named provideUserProvider but returns a UserSession. A null result throws
    // NullPointerException, and nothing is cached between calls.
    return Preconditions.checkNotNull(
        module.provideUserProvider(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
