package com.welvevan.domain.services;

import com.welvevan.AppSession;
import com.welvevan.CallManager;
import com.welvevan.domain.call.SaveCall;
import com.welvevan.domain.users.FindOrCreateUserUseCase;
import com.welvevan.domain.users.UserEventsByIdUseCase;
import com.welvevan.realtime.RealtimeService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the six injected fields of a CallService: session, call client, realtime service and the
 * three user/call use cases.
 */
public final class CallService_MembersInjector implements MembersInjector<CallService> {
  private final Provider<AppSession> typiClientProvider;
  private final Provider<CallManager> typiCallClientProvider;
  private final Provider<RealtimeService> realtimeServiceProvider;
  private final Provider<FindOrCreateUserUseCase> getOrCreateUserInteractorProvider;
  private final Provider<SaveCall> saveCallInteractorProvider;
  private final Provider<UserEventsByIdUseCase> userChangedInteractorProvider;

  public CallService_MembersInjector(Provider<AppSession> typiClientProvider,
      Provider<CallManager> typiCallClientProvider, Provider<RealtimeService> realtimeServiceProvider,
      Provider<FindOrCreateUserUseCase> getOrCreateUserInteractorProvider,
      Provider<SaveCall> saveCallInteractorProvider,
      Provider<UserEventsByIdUseCase> userChangedInteractorProvider) {
    this.typiClientProvider = typiClientProvider;
    this.typiCallClientProvider = typiCallClientProvider;
    this.realtimeServiceProvider = realtimeServiceProvider;
    this.getOrCreateUserInteractorProvider = getOrCreateUserInteractorProvider;
    this.saveCallInteractorProvider = saveCallInteractorProvider;
    this.userChangedInteractorProvider = userChangedInteractorProvider;
  }

  @Override
  public void injectMembers(CallService instance) {
    injectTypiClient(instance, typiClientProvider.get());
    injectTypiCallClient(instance, typiCallClientProvider.get());
    injectRealtimeService(instance, realtimeServiceProvider.get());
    injectGetOrCreateUserInteractor(instance, getOrCreateUserInteractorProvider.get());
    injectSaveCallInteractor(instance, saveCallInteractorProvider.get());
    injectUserChangedInteractor(instance, userChangedInteractorProvider.get());
  }

  public static void injectTypiClient(CallService instance, AppSession typiClient) {
    instance.typiClient = typiClient;
  }

  public static void injectTypiCallClient(CallService instance, CallManager typiCallClient) {
    instance.typiCallClient = typiCallClient;
  }

  public static void injectRealtimeService(CallService instance, RealtimeService realtimeService) {
    instance.realtimeService = realtimeService;
  }

  public static void injectGetOrCreateUserInteractor(CallService instance,
      FindOrCreateUserUseCase getOrCreateUserInteractor) {
    instance.getOrCreateUserInteractor = getOrCreateUserInteractor;
  }

  public static void injectSaveCallInteractor(CallService instance, SaveCall saveCallInteractor) {
    instance.saveCallInteractor = saveCallInteractor;
  }

  public static void injectUserChangedInteractor(CallService instance,
      UserEventsByIdUseCase userChangedInteractor) {
    instance.userChangedInteractor = userChangedInteractor;
  }
}
