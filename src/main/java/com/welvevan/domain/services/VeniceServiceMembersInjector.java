/*
 * Dagger members injector for VeniceService that sets its session and realtime fields.
 * injectMembers resolves each provider and passes the value to a static inject method that writes
 * the field directly.
 */
package com.welvevan.domain.services;

import com.welvevan.AppSession;
import com.welvevan.realtime.RealtimeService;

import dagger.MembersInjector;

public final class VeniceServiceMembersInjector implements MembersInjector<VeniceService> {
  /**
   * Despite its name, this provider yields the AppSession that is stored in the service's
   * typiClient field.
   */
  private final javax.inject.Provider<AppSession> typiClientProvider;

  private final javax.inject.Provider<RealtimeService> realtimeServiceProvider;

  public VeniceServiceMembersInjector(
          javax.inject.Provider<AppSession> typiClientProvider,
      javax.inject.Provider<RealtimeService> realtimeServiceProvider) {
    
    
    this.typiClientProvider = typiClientProvider;
    
    
    this.realtimeServiceProvider = realtimeServiceProvider;
  }

  public static MembersInjector<VeniceService> create(
          javax.inject.Provider<AppSession> typiClientProvider,
      javax.inject.Provider<RealtimeService> realtimeServiceProvider) {
    return new VeniceServiceMembersInjector(typiClientProvider, realtimeServiceProvider);
  }

  public static void injectRealtimeService(
      VeniceService instance, RealtimeService realtimeService) {
    instance.realtimeService = realtimeService;
  }

  public static void injectTypiClient(VeniceService instance, AppSession typiClient) {
    instance.typiClient = typiClient;
  }

  @Override
  public void injectMembers(VeniceService instance) {
    // The session is assigned before the realtime service; each provider is resolved again on
    // every injectMembers call.
    injectTypiClient(instance, typiClientProvider.get());
    injectRealtimeService(instance, realtimeServiceProvider.get());
  }
}
