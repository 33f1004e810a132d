package com.welvevan.di.modules;

import android.content.Context;
import com.welvevan.AppSession;
import com.welvevan.domain.chat.NotificationPayloadUseCase;
import com.welvevan.domain.receivers.TypiNotifications;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies the TypiNotifications message receiver that RealtimeModule builds from the session, the
 * context and the notification payload use case.
 */
public final class MessageReceiverFactory implements Provider<TypiNotifications> {
  private final RealtimeModule module;

  private final Provider<AppSession> appSessionProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationPayloadUseCase> notificationPayloadUseCaseProvider;

  public MessageReceiverFactory(
      RealtimeModule module,
      Provider<AppSession> appSessionProvider,
      Provider<Context> contextProvider,
      Provider<NotificationPayloadUseCase> notificationPayloadUseCaseProvider) {
    this.module = module;
    this.appSessionProvider = appSessionProvider;
    this.contextProvider = contextProvider;
    this.notificationPayloadUseCaseProvider = notificationPayloadUseCaseProvider;
  }

  public static MessageReceiverFactory create(
      RealtimeModule module,
      Provider<AppSession> appSessionProvider,
      Provider<Context> contextProvider,
      Provider<NotificationPayloadUseCase> notificationPayloadUseCaseProvider) {
    return new MessageReceiverFactory(
        module, appSessionProvider, contextProvider, notificationPayloadUseCaseProvider);
  }

  @Override
  public TypiNotifications get() {
    return Preconditions.checkNotNull(
        module.provideMessageReceiver(
            appSessionProvider.get(), contextProvider.get(), notificationPayloadUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
