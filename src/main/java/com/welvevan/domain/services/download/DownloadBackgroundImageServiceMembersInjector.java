package com.welvevan.domain.services.download;

import com.welvevan.AppSession;

import ki.b_2;

/**
 * Sets the client field of DownloadBackgroundImageService; the field must stay package-visible for
 * this direct write.
 */
public final class DownloadBackgroundImageServiceMembersInjector
    implements
        b_2<DownloadBackgroundImageService> {
  private final el.a_2<AppSession> clientProvider;

  public DownloadBackgroundImageServiceMembersInjector(el.a_2<AppSession> clientProvider) {
    
    this.clientProvider = clientProvider;
  }

  public static b_2<DownloadBackgroundImageService> create(
          el.a_2<AppSession> clientProvider) {
    return new DownloadBackgroundImageServiceMembersInjector(clientProvider);
  }

  public static void injectClient(DownloadBackgroundImageService instance, AppSession client) {
    instance.client = client;
  }

  @Override
  public void injectMembers(DownloadBackgroundImageService instance) {
    // Runs from the service's onCreate, before any intent is handled.
    injectClient(instance, clientProvider.get());
  }
}
