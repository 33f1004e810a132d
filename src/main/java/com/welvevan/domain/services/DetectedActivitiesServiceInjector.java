/*
 * Dagger members injector for DetectedActivitiesService with a single dependency. Each
 * injectMembers call asks the stored provider for an AppSession and writes it into the target's
 * typiClient field. It does this through a public static setter, which can also be called on its
 * own.
 */
package com.welvevan.domain.services;

import com.welvevan.AppSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetectedActivitiesServiceInjector implements MembersInjector<DetectedActivitiesService> {
  private final Provider<AppSession> typiClientProvider;

  public DetectedActivitiesServiceInjector(Provider<AppSession> typiClientProvider) {
    this.typiClientProvider = typiClientProvider;
  }

  public static MembersInjector<DetectedActivitiesService> create(Provider<AppSession> typiClientProvider) {
    return new DetectedActivitiesServiceInjector(typiClientProvider);
  }

  @Override
  public void injectMembers(DetectedActivitiesService instance) {
    injectTypiClient(instance, typiClientProvider.get());
  }

  public static void injectTypiClient(DetectedActivitiesService instance, AppSession typiClient) {
    instance.typiClient = typiClient;
  }
}
