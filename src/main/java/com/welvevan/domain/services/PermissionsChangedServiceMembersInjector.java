package com.welvevan.domain.services;

import com.welvevan.AppSession;
import com.welvevan.domain.users.UpdatePermissionsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the use case and the client of a PermissionsChangedService.
 */
public final class PermissionsChangedServiceMembersInjector implements MembersInjector<PermissionsChangedService> {
  private final Provider<UpdatePermissionsUseCase> sendPermissionsInteractorProvider;

  private final Provider<AppSession> clientProvider;

  public PermissionsChangedServiceMembersInjector(
      Provider<UpdatePermissionsUseCase> sendPermissionsInteractorProvider,
      Provider<AppSession> clientProvider) {
    this.sendPermissionsInteractorProvider = sendPermissionsInteractorProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public void injectMembers(PermissionsChangedService instance) {
    injectSendPermissionsInteractor(instance, sendPermissionsInteractorProvider.get());
    injectClient(instance, clientProvider.get());
  }

  public static void injectSendPermissionsInteractor(PermissionsChangedService instance,
      UpdatePermissionsUseCase sendPermissionsInteractor) {
    instance.sendPermissionsInteractor = sendPermissionsInteractor;
  }

  public static void injectClient(PermissionsChangedService instance, AppSession client) {
    instance.client = client;
  }
}
