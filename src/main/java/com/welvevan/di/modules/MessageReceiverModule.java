/*
 * Builds TypiNotifications through RealtimeModule.provideMessageReceiver, resolving an AppSession,
 * a Context and a NotificationPayloadUseCase from three providers when get() runs. RealtimeModule
 * constructs a new TypiNotifications on each call, so every get() yields a separate instance.
 * create() and the static proxy produce the same result, from stored providers or from values
 * passed directly.
 */
package com.welvevan.di.modules;

import android.content.Context;

import com.welvevan.AppSession;
import com.welvevan.domain.chat.NotificationPayloadUseCase;
import com.welvevan.domain.receivers.TypiNotifications;

public final class MessageReceiverModule implements javax.inject.Provider {
  private final RealtimeModule module;

  /**
   * Supplies the AppSession, which goes first in provideMessageReceiver's argument list.
   */
  private final javax.inject.Provider<AppSession> clientProvider;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<NotificationPayloadUseCase> getUnreadMessagesInteractorProvider;

  public MessageReceiverModule(
      RealtimeModule module,
      javax.inject.Provider<AppSession> clientProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<NotificationPayloadUseCase> getUnreadMessagesInteractorProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
    this.getUnreadMessagesInteractorProvider = getUnreadMessagesInteractorProvider;
  }

  @Override
  public TypiNotifications get() {
    // The three providers are read in the module's argument order: AppSession, then Context, then
    // the use case.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideMessageReceiver(
            clientProvider.get(), contextProvider.get(), getUnreadMessagesInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Forwards its providers to the constructor by position, so appSessionProvider lands in the
   * clientProvider field.
   */
  public static MessageReceiverModule create(
      RealtimeModule module,
      javax.inject.Provider<AppSession> appSessionProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<NotificationPayloadUseCase> notificationPayloadUseCaseProvider) {
    return new MessageReceiverModule(
        module, appSessionProvider, contextProvider, notificationPayloadUseCaseProvider);
  }

  public static TypiNotifications proxyProvideMessageReceiver(
      RealtimeModule instance,
      AppSession appSession,
      Context context,
      NotificationPayloadUseCase notificationPayloadUseCase) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideMessageReceiver(appSession, context, notificationPayloadUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
