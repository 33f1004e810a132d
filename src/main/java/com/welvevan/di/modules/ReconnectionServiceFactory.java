/*
 * Supplies a ReconnectionHandler that RealtimeModule builds around a RealtimeService, so this
 * factory depends on whatever supplies that service. get() fetches the service from its provider
 * each time, while the static proxy takes one directly. Both paths reject a null handler.
 */
package com.welvevan.di.modules;

import com.welvevan.realtime.ReconnectionHandler;
import com.welvevan.realtime.RealtimeService;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ReconnectionServiceFactory implements Provider<ReconnectionHandler> {
  private final RealtimeModule module;

  private final Provider<RealtimeService> realtimeServiceProvider;

  public ReconnectionServiceFactory(
      RealtimeModule module, Provider<RealtimeService> realtimeServiceProvider) {
    this.module = module;
    this.realtimeServiceProvider = realtimeServiceProvider;
  }

  public static ReconnectionServiceFactory create(
      RealtimeModule module, Provider<RealtimeService> realtimeServiceProvider) {
    return new ReconnectionServiceFactory(module, realtimeServiceProvider);
  }

  public static ReconnectionHandler proxyProvideReconnectionService(
      RealtimeModule instance, RealtimeService realtimeService) {
    return Preconditions.checkNotNull(
        instance.provideReconnectionService(realtimeService),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ReconnectionHandler get() {
    // The module method is named provideReconnectionService, but the type returned is
    // ReconnectionHandler. A null result throws NullPointerException, and nothing is kept between
    // calls.
    return Preconditions.checkNotNull(
        module.provideReconnectionService(realtimeServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
