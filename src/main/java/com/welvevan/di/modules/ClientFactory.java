package com.welvevan.di.modules;

import com.welvevan.AppSession;
import com.welvevan.utils.NtpTimeProvider;

import app.TooltipPreferences;
import app.UserSession;

/**
 * Builds an AppSession from the module out of a UserSession, TooltipPreferences and
 * NtpTimeProvider.
 */
public final class ClientFactory implements el.a_2<AppSession> {
  private final AppModule2 module;

  private final el.a_2<UserSession> providerProvider;

  private final el.a_2<TooltipPreferences> tooltipProvider;

  private final el.a_2<NtpTimeProvider> ntpTimeProvider;

  public ClientFactory(
      AppModule2 module,
      el.a_2<UserSession> providerProvider,
      el.a_2<TooltipPreferences> tooltipProvider,
      el.a_2<NtpTimeProvider> ntpTimeProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.tooltipProvider = tooltipProvider;
    this.ntpTimeProvider = ntpTimeProvider;
  }

  @Override
  public AppSession get() {
    // All three providers are resolved on every get call, so no instance is cached here; a null
    // result is rejected with the message.
    return li.b_2.b(
        module.provideClient(
            providerProvider.get(), tooltipProvider.get(), ntpTimeProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClientFactory create(
      AppModule2 module,
      el.a_2<UserSession> providerProvider,
      el.a_2<TooltipPreferences> tooltipProvider,
      el.a_2<NtpTimeProvider> ntpTimeProvider) {
    return new ClientFactory(module, providerProvider, tooltipProvider, ntpTimeProvider);
  }

  /**
   * Same as get with the three dependencies passed in directly; the argument order must match
   * provideClient.
   */
  public static AppSession proxyProvideClient(
      AppModule2 instance,
      UserSession provider,
      TooltipPreferences tooltipPreferences,
      NtpTimeProvider ntpTimeProvider) {
    return li.b_2.b(
        instance.provideClient(provider, tooltipPreferences, ntpTimeProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
