/*
 * Supplies the AppSession built by BaseApplicationModule.provideClient from a UserSession,
 * TooltipPreferences and NtpTimeProvider, each drawn from its own provider on every get call. A
 * null result stops with a NullPointerException rather than being injected. The static proxy
 * method takes the three values directly and applies the same check.
 */
package com.welvevan.di.modules;

import com.welvevan.AppSession;
import com.welvevan.utils.NtpTimeProvider;

import app.TooltipPreferences;
import app.UserSession;

public final class ClientFactory implements javax.inject.Provider<AppSession> {
  private final BaseApplicationModule module;

  /**
   * Yields the UserSession that becomes provideClient's first argument.
   */
  private final javax.inject.Provider<UserSession> providerProvider;

  private final javax.inject.Provider<TooltipPreferences> tooltipProvider;

  private final javax.inject.Provider<NtpTimeProvider> ntpTimeProvider;

  public ClientFactory(
      BaseApplicationModule module,
      javax.inject.Provider<UserSession> providerProvider,
      javax.inject.Provider<TooltipPreferences> tooltipProvider,
      javax.inject.Provider<NtpTimeProvider> ntpTimeProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.tooltipProvider = tooltipProvider;
    this.ntpTimeProvider = ntpTimeProvider;
  }

  @Override
  public AppSession get() {
    // The providers are queried in argument order: UserSession, then TooltipPreferences, then
    // NtpTimeProvider. The module is called only after all three have returned.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideClient(
            providerProvider.get(), tooltipProvider.get(), ntpTimeProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClientFactory create(
      BaseApplicationModule module,
      javax.inject.Provider<UserSession> providerProvider,
      javax.inject.Provider<TooltipPreferences> tooltipProvider,
      javax.inject.Provider<NtpTimeProvider> ntpTimeProvider) {
    return new ClientFactory(module, providerProvider, tooltipProvider, ntpTimeProvider);
  }

  public static AppSession proxyProvideClient(
      BaseApplicationModule instance,
      UserSession provider,
      TooltipPreferences tooltipPreferences,
      NtpTimeProvider ntpTimeProvider) {
    // No providers are involved here, so callers must supply all three values themselves.
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideClient(provider, tooltipPreferences, ntpTimeProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
