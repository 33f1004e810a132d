/*
 * Fills four fields of a TypiCallReceiver: realtimeService, typiCallClient,
 * getOrCreateUserInteractor and saveMissedCallInteractor. The constructor stores one Dagger
 * provider for each. injectMembers calls get on every provider and passes the result to the
 * matching static inject method. The static methods can also be called alone to set a single field
 * with an existing instance.
 */
package com.welvevan.domain.receivers;

import com.welvevan.domain.call.SaveMissedCall;
import com.welvevan.domain.users.FindOrCreateUserUseCase;
import com.welvevan.CallManager;
import com.welvevan.realtime.RealtimeService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TypiCallReceiverMembersInjector implements MembersInjector<TypiCallReceiver> {
  private final Provider<RealtimeService> realtimeServiceProvider;

  /**
   * Supplies the CallManager that injectTypiCallClient stores in the receiver's typiCallClient
   * field.
   */
  private final Provider<CallManager> typiCallClientProvider;

  private final Provider<FindOrCreateUserUseCase> getOrCreateUserInteractorProvider;

  private final Provider<SaveMissedCall> saveMissedCallInteractorProvider;

  public TypiCallReceiverMembersInjector(Provider<RealtimeService> realtimeServiceProvider,
      Provider<CallManager> typiCallClientProvider,
      Provider<FindOrCreateUserUseCase> getOrCreateUserInteractorProvider,
      Provider<SaveMissedCall> saveMissedCallInteractorProvider) {
    this.realtimeServiceProvider = realtimeServiceProvider;
    this.typiCallClientProvider = typiCallClientProvider;
    this.getOrCreateUserInteractorProvider = getOrCreateUserInteractorProvider;
    this.saveMissedCallInteractorProvider = saveMissedCallInteractorProvider;
  }

  public static MembersInjector<TypiCallReceiver> create(
      Provider<RealtimeService> realtimeServiceProvider,
      Provider<CallManager> typiCallClientProvider,
      Provider<FindOrCreateUserUseCase> getOrCreateUserInteractorProvider,
      Provider<SaveMissedCall> saveMissedCallInteractorProvider) {
    // create does the same as the constructor, but its return type is only the MembersInjector
    // interface.
    return new TypiCallReceiverMembersInjector(realtimeServiceProvider, typiCallClientProvider,
        getOrCreateUserInteractorProvider, saveMissedCallInteractorProvider);
  }

  /**
   * The static inject methods are declared alphabetically, while injectMembers calls them in
   * constructor order. Each one writes a separate field, so the order of the assignments does not
   * change the final state.
   */
  public static void injectGetOrCreateUserInteractor(TypiCallReceiver instance,
      FindOrCreateUserUseCase getOrCreateUserInteractor) {
    instance.getOrCreateUserInteractor = getOrCreateUserInteractor;
  }

  public static void injectRealtimeService(TypiCallReceiver instance,
      RealtimeService realtimeService) {
    instance.realtimeService = realtimeService;
  }

  public static void injectSaveMissedCallInteractor(TypiCallReceiver instance,
      SaveMissedCall saveMissedCallInteractor) {
    instance.saveMissedCallInteractor = saveMissedCallInteractor;
  }

  public static void injectTypiCallClient(TypiCallReceiver instance,
      CallManager typiCallClient) {
    instance.typiCallClient = typiCallClient;
  }

  @Override
  public void injectMembers(TypiCallReceiver instance) {
    // All four dependencies are fetched eagerly with get, unlike the Lazy wrappers in the locale
    // and time zone injectors. Each dependency is therefore obtained at injection time, even if
    // the receiver never uses it.
    injectRealtimeService(instance, realtimeServiceProvider.get());
    injectTypiCallClient(instance, typiCallClientProvider.get());
    injectGetOrCreateUserInteractor(instance, getOrCreateUserInteractorProvider.get());
    injectSaveMissedCallInteractor(instance, saveMissedCallInteractorProvider.get());
  }
}
