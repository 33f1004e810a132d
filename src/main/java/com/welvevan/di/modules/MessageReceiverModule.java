package com.welvevan.di.modules;

import android.content.Context;

import com.welvevan.AppSession;
import com.welvevan.domain.chat.NotificationPayloadUseCase;
import com.welvevan.domain.receivers.TypiNotifications;

/**
 * Supplies TypiNotifications through RealtimeModule. The module builds a new instance on every
 * get(), so receivers are not shared between calls.
 */
public final class MessageReceiverModule implements el.a_2 {
  private final RealtimeModule module;

  /**
   * Despite its name, this source supplies the AppSession.
   */
  private final el.a_2<AppSession> clientProvider;

  private final el.a_2<Context> contextProvider;

  private final el.a_2<NotificationPayloadUseCase> getUnreadMessagesInteractorProvider;

  public MessageReceiverModule(
      RealtimeModule module,
      el.a_2<AppSession> clientProvider,
      el.a_2<Context> contextProvider,
      el.a_2<NotificationPayloadUseCase> getUnreadMessagesInteractorProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
    this.getUnreadMessagesInteractorProvider = getUnreadMessagesInteractorProvider;
  }

  @Override
  public TypiNotifications get() {
    // Values are fetched left to right: session, then context, then payload use case, matching
    // provideMessageReceiver's order.
    return li.b_2.b(
        module.provideMessageReceiver(
            clientProvider.get(), contextProvider.get(), getUnreadMessagesInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessageReceiverModule create(
      RealtimeModule module,
      el.a_2<AppSession> appSessionProvider,
      el.a_2<Context> contextProvider,
      el.a_2<NotificationPayloadUseCase> notificationPayloadUseCaseProvider) {
    return new MessageReceiverModule(
        module, appSessionProvider, contextProvider, notificationPayloadUseCaseProvider);
  }

  /**
   * Static form for callers that already hold the module and all three values.
   */
  public static TypiNotifications proxyProvideMessageReceiver(
      RealtimeModule instance,
      AppSession appSession,
      Context context,
      NotificationPayloadUseCase notificationPayloadUseCase) {
    return li.b_2.b(
        instance.provideMessageReceiver(appSession, context, notificationPayloadUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
