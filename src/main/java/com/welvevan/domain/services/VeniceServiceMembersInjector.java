package com.welvevan.domain.services;

import com.welvevan.AppSession;
import com.welvevan.realtime.RealtimeService;

import ki.b_2;

/**
 * Sets the session and realtime fields of a VeniceService from providers; those fields must stay
 * package-visible for the direct writes below.
 */
public final class VeniceServiceMembersInjector implements b_2<VeniceService> {
  private final el.a_2<AppSession> typiClientProvider;

  private final el.a_2<RealtimeService> realtimeServiceProvider;

  public VeniceServiceMembersInjector(
          el.a_2<AppSession> typiClientProvider,
      el.a_2<RealtimeService> realtimeServiceProvider) {
    
    
    this.typiClientProvider = typiClientProvider;
    
    
    this.realtimeServiceProvider = realtimeServiceProvider;
  }

  public static b_2<VeniceService> create(
          el.a_2<AppSession> typiClientProvider,
      el.a_2<RealtimeService> realtimeServiceProvider) {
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
    // Each call pulls a fresh value from the providers, so whether instances are shared depends on
    // how they are scoped.
    injectTypiClient(instance, typiClientProvider.get());
    injectRealtimeService(instance, realtimeServiceProvider.get());
  }
}
