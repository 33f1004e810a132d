/*
 * Hands the UserSession to BaseApplicationModule.provideNTPTimeProvider and throws
 * NullPointerException, with the message below, if the module returns null; no NtpTimeProvider is
 * cached here.
 */
package com.welvevan.di.modules;

import com.welvevan.utils.NtpTimeProvider;

import app.UserSession;

/**
 * Supplies NtpTimeProvider from BaseApplicationModule. The UserSession is fetched on every get() call rather
 * than at construction.
 */
public final class NTPTimeProviderFactory implements javax.inject.Provider {
  private final BaseApplicationModule module;

  /**
   * Supplies the UserSession; create() receives it as userSessionProvider and stores it here
   * unchanged.
   */
  private final javax.inject.Provider<UserSession> providerProvider;

  public NTPTimeProviderFactory(
      BaseApplicationModule module, javax.inject.Provider<UserSession> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public NtpTimeProvider get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideNTPTimeProvider(providerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NTPTimeProviderFactory create(
      BaseApplicationModule module, javax.inject.Provider<UserSession> userSessionProvider) {
    return new NTPTimeProviderFactory(module, userSessionProvider);
  }

  /**
   * Skips both the provider and the stored module and takes the module and the UserSession as
   * arguments, for callers that build the value directly.
   */
  public static NtpTimeProvider proxyProvideNTPTimeProvider(
      BaseApplicationModule instance, UserSession userSession) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideNTPTimeProvider(userSession),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
