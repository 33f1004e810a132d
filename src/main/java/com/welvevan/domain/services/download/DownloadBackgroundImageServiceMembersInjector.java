/*
 * Dagger members injector that supplies the AppSession for DownloadBackgroundImageService. It is
 * reached through the service's own onCreate call to the application component.
 */
package com.welvevan.domain.services.download;

import com.welvevan.AppSession;

import dagger.MembersInjector;

public final class DownloadBackgroundImageServiceMembersInjector
    implements
        MembersInjector<DownloadBackgroundImageService> {
  private final javax.inject.Provider<AppSession> clientProvider;

  public DownloadBackgroundImageServiceMembersInjector(javax.inject.Provider<AppSession> clientProvider) {
    
    this.clientProvider = clientProvider;
  }

  public static MembersInjector<DownloadBackgroundImageService> create(
          javax.inject.Provider<AppSession> clientProvider) {
    return new DownloadBackgroundImageServiceMembersInjector(clientProvider);
  }

  public static void injectClient(DownloadBackgroundImageService instance, AppSession client) {
    instance.client = client;
  }

  @Override
  public void injectMembers(DownloadBackgroundImageService instance) {
    // Resolves a session and writes it straight into the service's package-visible client field.
    injectClient(instance, clientProvider.get());
  }
}
