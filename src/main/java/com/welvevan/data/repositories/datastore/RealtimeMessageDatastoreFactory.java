/*
 * Builds RealtimeMessageDatastore instances in two ways: get() draws on the four providers, and
 * the static newRealtimeMessageDatastore takes dependencies the caller already holds. The two
 * realtime services reach the datastore as Lazy wrappers, so building a datastore does not build
 * them.
 */
package com.welvevan.data.repositories.datastore;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welvevan.AppSession;
import com.welvevan.realtime.RealtimeMessaging;
import com.welvevan.realtime.RealtimeService;

import javax.inject.Provider;

import dagger.Lazy;

import dagger.internal.DoubleCheck;

/**
 * Supplies a fresh RealtimeMessageDatastore per get(); session and analytics are resolved eagerly, the
 * realtime services lazily.
 */
public final class RealtimeMessageDatastoreFactory implements Provider<RealtimeMessageDatastore> {
  private final Provider<AppSession> clientProvider;

  private final Provider<RealtimeService> serviceProvider;

  private final Provider<RealtimeMessaging> messagesServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public RealtimeMessageDatastoreFactory(
      Provider<AppSession> clientProvider,
      Provider<RealtimeService> serviceProvider,
      Provider<RealtimeMessaging> messagesServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.clientProvider = clientProvider;
    this.serviceProvider = serviceProvider;
    this.messagesServiceProvider = messagesServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static RealtimeMessageDatastoreFactory create(Provider<AppSession> clientProvider,
      Provider<RealtimeService> serviceProvider,
      Provider<RealtimeMessaging> messagesServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new RealtimeMessageDatastoreFactory(clientProvider, serviceProvider, messagesServiceProvider, firebaseAnalyticsProvider);
  }

  /**
   * Bypasses this factory's providers and passes the caller's Lazy arguments through unchanged, so
   * their caching is the caller's choice.
   */
  public static RealtimeMessageDatastore newRealtimeMessageDatastore(AppSession client,
      Lazy<RealtimeService> service, Lazy<RealtimeMessaging> messagesService,
      FirebaseAnalytics analytics) {
    return new RealtimeMessageDatastore(client, service, messagesService, analytics);
  }

  @Override
  public RealtimeMessageDatastore get() {
    // Each DoubleCheck.lazy wrapper is new per call, so a service is resolved at most once per
    // datastore but may be resolved again for the next one.
    return new RealtimeMessageDatastore(clientProvider.get(), DoubleCheck.lazy(serviceProvider), DoubleCheck.lazy(messagesServiceProvider), firebaseAnalyticsProvider.get());
  }
}
