/*
 * Dagger members injector that supplies an existing IncomingCallService with its
 * FindOrCreateUserUseCase. The provider is stored at construction and asked once per injectMembers
 * call. The result is written into the target's getOrCreateUserInteractor field through a public
 * static setter that can also be called directly.
 */
package com.welvevan.domain.services;

import com.welvevan.domain.users.FindOrCreateUserUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomingCallServiceInjector implements MembersInjector<IncomingCallService> {
  private final Provider<FindOrCreateUserUseCase> getOrCreateUserInteractorProvider;

  public IncomingCallServiceInjector(Provider<FindOrCreateUserUseCase> getOrCreateUserInteractorProvider) {
    this.getOrCreateUserInteractorProvider = getOrCreateUserInteractorProvider;
  }

  public static MembersInjector<IncomingCallService> create(Provider<FindOrCreateUserUseCase> getOrCreateUserInteractorProvider) {
    return new IncomingCallServiceInjector(getOrCreateUserInteractorProvider);
  }

  @Override
  public void injectMembers(IncomingCallService instance) {
    injectGetOrCreateUserInteractor(instance, getOrCreateUserInteractorProvider.get());
  }

  public static void injectGetOrCreateUserInteractor(IncomingCallService instance, FindOrCreateUserUseCase getOrCreateUserInteractor) {
    // Plain field write with no null check; the field must be reachable from this package.
    instance.getOrCreateUserInteractor = getOrCreateUserInteractor;
  }
}
