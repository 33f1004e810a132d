/*
 * Dagger members injector that assigns six collaborators to fields of an existing
 * CallEventsService: a call manager, the realtime service, notifications and three call-related
 * use cases. One provider per dependency is kept from construction. injectMembers asks each
 * provider in turn and passes the value to a matching public static setter that writes the field
 * directly. Because the setters are public and static, a single field can also be set without
 * touching the rest.
 */
package com.welvevan.domain.services;

import com.welvevan.CallManager;
import com.welvevan.domain.call.SaveCallMessage;
import com.welvevan.domain.call.SaveMissedCall;
import com.welvevan.domain.call.UserCallEvents;
import com.welvevan.domain.receivers.TypiNotifications;
import com.welvevan.realtime.RealtimeService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallEventsServiceInjector implements MembersInjector<CallEventsService> {
  /**
   * Provider of CallManager; its value ends up in the target's typiCallClient field.
   */
  private final Provider<CallManager> typiCallClientProvider;
  private final Provider<RealtimeService> realtimeServiceProvider;
  /**
   * TypiNotifications provider whose value is written to the pushNotificationManager field.
   */
  private final Provider<TypiNotifications> pushNotificationManagerProvider;
  private final Provider<SaveMissedCall> saveMissedCallInteractorProvider;
  /**
   * UserCallEvents provider whose value is written to the callChangedInteractor field.
   */
  private final Provider<UserCallEvents> callChangedInteractorProvider;
  private final Provider<SaveCallMessage> saveCallMessageInteractorProvider;

  /**
   * Only stores the providers without calling them, so no dependency is obtained until
   * injectMembers runs.
   */
  public CallEventsServiceInjector(Provider<CallManager> typiCallClientProvider, Provider<RealtimeService> realtimeServiceProvider, Provider<TypiNotifications> pushNotificationManagerProvider, Provider<SaveMissedCall> saveMissedCallInteractorProvider, Provider<UserCallEvents> callChangedInteractorProvider, Provider<SaveCallMessage> saveCallMessageInteractorProvider) {
    this.typiCallClientProvider = typiCallClientProvider;
    this.realtimeServiceProvider = realtimeServiceProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.saveMissedCallInteractorProvider = saveMissedCallInteractorProvider;
    this.callChangedInteractorProvider = callChangedInteractorProvider;
    this.saveCallMessageInteractorProvider = saveCallMessageInteractorProvider;
  }

  /**
   * Same as the constructor, but the result is returned as the MembersInjector interface.
   */
  public static MembersInjector<CallEventsService> create(Provider<CallManager> typiCallClientProvider, Provider<RealtimeService> realtimeServiceProvider, Provider<TypiNotifications> pushNotificationManagerProvider, Provider<SaveMissedCall> saveMissedCallInteractorProvider, Provider<UserCallEvents> callChangedInteractorProvider, Provider<SaveCallMessage> saveCallMessageInteractorProvider) {
    return new CallEventsServiceInjector(typiCallClientProvider, realtimeServiceProvider, pushNotificationManagerProvider, saveMissedCallInteractorProvider, callChangedInteractorProvider, saveCallMessageInteractorProvider);
  }

  /**
   * Runs the six setters in declaration order, calling get() once per provider per call. If a
   * provider throws, the fields already written stay set and the remaining ones keep their earlier
   * values.
   */
  @Override
  public void injectMembers(CallEventsService instance) {
    injectTypiCallClient(instance, typiCallClientProvider.get());
    injectRealtimeService(instance, realtimeServiceProvider.get());
    injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    injectSaveMissedCallInteractor(instance, saveMissedCallInteractorProvider.get());
    injectCallChangedInteractor(instance, callChangedInteractorProvider.get());
    injectSaveCallMessageInteractor(instance, saveCallMessageInteractorProvider.get());
  }

  public static void injectTypiCallClient(CallEventsService instance, CallManager typiCallClient) {
    // Plain field assignment with no null check, so whatever value is passed, null included, is
    // stored as is.
    instance.typiCallClient = typiCallClient;
  }

  public static void injectRealtimeService(CallEventsService instance, RealtimeService realtimeService) {
    instance.realtimeService = realtimeService;
  }

  public static void injectPushNotificationManager(CallEventsService instance, TypiNotifications pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  public static void injectSaveMissedCallInteractor(CallEventsService instance, SaveMissedCall saveMissedCallInteractor) {
    instance.saveMissedCallInteractor = saveMissedCallInteractor;
  }

  public static void injectCallChangedInteractor(CallEventsService instance, UserCallEvents callChangedInteractor) {
    instance.callChangedInteractor = callChangedInteractor;
  }

  public static void injectSaveCallMessageInteractor(CallEventsService instance, SaveCallMessage saveCallMessageInteractor) {
    instance.saveCallMessageInteractor = saveCallMessageInteractor;
  }
}
