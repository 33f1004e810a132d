/*
 * Dagger members injector that equips an existing TypiConnectionService with nine collaborators.
 * These are the app and Typi sessions, the realtime service with its messaging, reconnection and
 * presence-roster handlers, the typing repository, notifications and the friend-list use case.
 * Providers are held from construction and none is called before injectMembers. Each injectMembers
 * call walks the providers in declaration order, asks each once and passes the value to a public
 * static setter that writes the matching field. Those setters can also set one field alone.
 */
package com.welvevan.domain.services;

import com.welvevan.AppSession;
import com.welvevan.TypiSession;
import com.welvevan.data.repositories.TypingEventRepository;
import com.welvevan.domain.receivers.TypiNotifications;
import com.welvevan.domain.users.GetFriendUsersUseCase;
import com.welvevan.realtime.PresenceRosterHandler;
import com.welvevan.realtime.RealtimeMessaging;
import com.welvevan.realtime.RealtimeService;
import com.welvevan.realtime.ReconnectionHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TypiConnectionServiceInjector implements MembersInjector<TypiConnectionService> {
  /**
   * AppSession provider; its value is written to the target's client field.
   */
  private final Provider<AppSession> clientProvider;

  /**
   * TypiSession provider feeding the venusSession field.
   */
  private final Provider<TypiSession> venusSessionProvider;

  private final Provider<RealtimeService> realtimeServiceProvider;

  /**
   * RealtimeMessaging provider for the messagesService field.
   */
  private final Provider<RealtimeMessaging> messagesServiceProvider;

  /**
   * ReconnectionHandler provider for the reconnectionService field.
   */
  private final Provider<ReconnectionHandler> reconnectionServiceProvider;

  /**
   * PresenceRosterHandler provider for the rosterService field.
   */
  private final Provider<PresenceRosterHandler> rosterServiceProvider;

  private final Provider<TypingEventRepository> typingRepositoryProvider;

  private final Provider<TypiNotifications> pushNotificationManagerProvider;

  /**
   * GetFriendUsersUseCase provider for the getUserListInteractor field.
   */
  private final Provider<GetFriendUsersUseCase> getUserListInteractorProvider;

  public TypiConnectionServiceInjector(Provider<AppSession> clientProvider,
      Provider<TypiSession> venusSessionProvider,
      Provider<RealtimeService> realtimeServiceProvider,
      Provider<RealtimeMessaging> messagesServiceProvider,
      Provider<ReconnectionHandler> reconnectionServiceProvider,
      Provider<PresenceRosterHandler> rosterServiceProvider,
      Provider<TypingEventRepository> typingRepositoryProvider,
      Provider<TypiNotifications> pushNotificationManagerProvider,
      Provider<GetFriendUsersUseCase> getUserListInteractorProvider) {
    this.clientProvider = clientProvider;
    this.venusSessionProvider = venusSessionProvider;
    this.realtimeServiceProvider = realtimeServiceProvider;
    this.messagesServiceProvider = messagesServiceProvider;
    this.reconnectionServiceProvider = reconnectionServiceProvider;
    this.rosterServiceProvider = rosterServiceProvider;
    this.typingRepositoryProvider = typingRepositoryProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.getUserListInteractorProvider = getUserListInteractorProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. Every parameter has a
   * distinct type, so passing two providers in swapped positions fails to compile instead of
   * injecting the wrong object.
   */
  public static MembersInjector<TypiConnectionService> create(Provider<AppSession> clientProvider,
      Provider<TypiSession> venusSessionProvider,
      Provider<RealtimeService> realtimeServiceProvider,
      Provider<RealtimeMessaging> messagesServiceProvider,
      Provider<ReconnectionHandler> reconnectionServiceProvider,
      Provider<PresenceRosterHandler> rosterServiceProvider,
      Provider<TypingEventRepository> typingRepositoryProvider,
      Provider<TypiNotifications> pushNotificationManagerProvider,
      Provider<GetFriendUsersUseCase> getUserListInteractorProvider) {
    return new TypiConnectionServiceInjector(clientProvider, venusSessionProvider, realtimeServiceProvider, messagesServiceProvider, reconnectionServiceProvider, rosterServiceProvider, typingRepositoryProvider, pushNotificationManagerProvider, getUserListInteractorProvider);
  }

  /**
   * Setters run one after another with no rollback. For example, if the roster handler's provider
   * throws, the client, session, realtime, messaging and reconnection fields are already set and
   * the last three are not.
   */
  @Override
  public void injectMembers(TypiConnectionService instance) {
    injectClient(instance, clientProvider.get());
    injectVenusSession(instance, venusSessionProvider.get());
    injectRealtimeService(instance, realtimeServiceProvider.get());
    injectMessagesService(instance, messagesServiceProvider.get());
    injectReconnectionService(instance, reconnectionServiceProvider.get());
    injectRosterService(instance, rosterServiceProvider.get());
    injectTypingRepository(instance, typingRepositoryProvider.get());
    injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    injectGetUserListInteractor(instance, getUserListInteractorProvider.get());
  }

  public static void injectClient(TypiConnectionService instance, AppSession client) {
    // Direct assignment with no null check; the target fields must be non-private and visible in
    // this package.
    instance.client = client;
  }

  public static void injectVenusSession(TypiConnectionService instance, TypiSession venusSession) {
    instance.venusSession = venusSession;
  }

  public static void injectRealtimeService(TypiConnectionService instance,
      RealtimeService realtimeService) {
    instance.realtimeService = realtimeService;
  }

  public static void injectMessagesService(TypiConnectionService instance,
      RealtimeMessaging messagesService) {
    instance.messagesService = messagesService;
  }

  public static void injectReconnectionService(TypiConnectionService instance,
      ReconnectionHandler reconnectionService) {
    instance.reconnectionService = reconnectionService;
  }

  public static void injectRosterService(TypiConnectionService instance,
      PresenceRosterHandler rosterService) {
    instance.rosterService = rosterService;
  }

  public static void injectTypingRepository(TypiConnectionService instance,
      TypingEventRepository typingRepository) {
    instance.typingRepository = typingRepository;
  }

  public static void injectPushNotificationManager(TypiConnectionService instance,
      TypiNotifications pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  public static void injectGetUserListInteractor(TypiConnectionService instance,
      GetFriendUsersUseCase getUserListInteractor) {
    instance.getUserListInteractor = getUserListInteractor;
  }
}
