package com.welvevan.domain.services;

import com.welvevan.domain.users.RegisterPushTokenUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills one MyInstanceIDListenerService with the use case that registers the push token.
 */
public final class MyInstanceIDListenerServiceMembersInjector
    implements MembersInjector<MyInstanceIDListenerService> {
  private final Provider<RegisterPushTokenUseCase> interactorProvider;

  public MyInstanceIDListenerServiceMembersInjector(Provider<RegisterPushTokenUseCase> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<MyInstanceIDListenerService> create(
      Provider<RegisterPushTokenUseCase> interactorProvider) {
    return new MyInstanceIDListenerServiceMembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(MyInstanceIDListenerService instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(MyInstanceIDListenerService instance,
      RegisterPushTokenUseCase interactor) {
    instance.interactor = interactor;
  }
}
