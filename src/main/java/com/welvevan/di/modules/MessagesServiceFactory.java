/*
 * Wraps a RealtimeService, taken from its provider on each get() call, in a new
 * RealtimeMessagingImpl via RealtimeModule.provideMessagesService. Nothing is cached, so each
 * get() creates a distinct messaging object.
 */
package com.welvevan.di.modules;

import com.welvevan.realtime.RealtimeMessaging;
import com.welvevan.realtime.RealtimeService;

public final class MessagesServiceFactory implements javax.inject.Provider {
  private final RealtimeModule module;

  private final javax.inject.Provider<RealtimeService> realtimeServiceProvider;

  public MessagesServiceFactory(
      RealtimeModule module, javax.inject.Provider<RealtimeService> realtimeServiceProvider) {
    this.module = module;
    this.realtimeServiceProvider = realtimeServiceProvider;
  }

  @Override
  public RealtimeMessaging get() {
    // The provider is read here rather than in the constructor, which defers resolving the
    // RealtimeService until messaging is actually requested.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideMessagesService(realtimeServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessagesServiceFactory create(
      RealtimeModule module, javax.inject.Provider<RealtimeService> realtimeServiceProvider) {
    return new MessagesServiceFactory(module, realtimeServiceProvider);
  }

  /**
   * For callers that already hold the RealtimeService; each call builds another
   * RealtimeMessagingImpl around it.
   */
  public static RealtimeMessaging proxyProvideMessagesService(
      RealtimeModule instance, RealtimeService realtimeService) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideMessagesService(realtimeService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
