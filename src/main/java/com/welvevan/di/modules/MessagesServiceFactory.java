package com.welvevan.di.modules;

import com.welvevan.realtime.RealtimeMessaging;
import com.welvevan.realtime.RealtimeService;

/**
 * Supplies RealtimeMessaging through RealtimeModule. Every get() wraps a new RealtimeMessagingImpl
 * around the RealtimeService fetched at that moment.
 */
public final class MessagesServiceFactory implements el.a_2 {
  private final RealtimeModule module;

  private final el.a_2<RealtimeService> realtimeServiceProvider;

  public MessagesServiceFactory(
      RealtimeModule module, el.a_2<RealtimeService> realtimeServiceProvider) {
    this.module = module;
    this.realtimeServiceProvider = realtimeServiceProvider;
  }

  @Override
  public RealtimeMessaging get() {
    return li.b_2.b(
        module.provideMessagesService(realtimeServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessagesServiceFactory create(
      RealtimeModule module, el.a_2<RealtimeService> realtimeServiceProvider) {
    return new MessagesServiceFactory(module, realtimeServiceProvider);
  }

  /**
   * Static form for callers that already hold the module and a RealtimeService.
   */
  public static RealtimeMessaging proxyProvideMessagesService(
      RealtimeModule instance, RealtimeService realtimeService) {
    return li.b_2.b(
        instance.provideMessagesService(realtimeService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
