package com.welvevan.domain.services;

import com.welvevan.AppSession;
import com.welvevan.data.repositories.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the client and the user repository of a LogoutService.
 */
public final class LogoutServiceMembersInjector implements MembersInjector<LogoutService> {
  private final Provider<AppSession> clientProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LogoutServiceMembersInjector(Provider<AppSession> clientProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public void injectMembers(LogoutService instance) {
    injectClient(instance, clientProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectClient(LogoutService instance, AppSession client) {
    instance.client = client;
  }

  public static void injectUserRepository(LogoutService instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
