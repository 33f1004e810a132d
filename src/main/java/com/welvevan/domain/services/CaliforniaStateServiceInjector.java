/*
 * Dagger members injector that fills four fields of an already constructed CaliforniaStateService
 * from providers. The providers are stored at construction and are not called until injectMembers
 * runs. Each injectMembers call asks every provider once and passes the value to a public static
 * setter that writes the field directly. The setters can also set a single field on their own. The
 * injector never constructs the target; it only assigns its fields.
 */
package com.welvevan.domain.services;

import com.welvevan.AppSession;
import com.welvevan.CaliforniaClient;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.realtime.RealtimeService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaliforniaStateServiceInjector implements MembersInjector<CaliforniaStateService> {
  /**
   * Supplies the AppSession value that is written into the target's typiClient field.
   */
  private final Provider<AppSession> typiClientProvider;

  private final Provider<CaliforniaClient> californiaClientProvider;

  private final Provider<RealtimeService> realtimeServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CaliforniaStateServiceInjector(
      Provider<AppSession> typiClientProvider,
      Provider<CaliforniaClient> californiaClientProvider,
      Provider<RealtimeService> realtimeServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.typiClientProvider = typiClientProvider;
    this.californiaClientProvider = californiaClientProvider;
    this.realtimeServiceProvider = realtimeServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the result as the
   * MembersInjector interface type.
   */
  public static MembersInjector<CaliforniaStateService> create(
      Provider<AppSession> typiClientProvider,
      Provider<CaliforniaClient> californiaClientProvider,
      Provider<RealtimeService> realtimeServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CaliforniaStateServiceInjector(
        typiClientProvider,
        californiaClientProvider,
        realtimeServiceProvider,
        userRepositoryProvider);
  }

  /**
   * Fields are set one after another in a fixed order, with each provider queried once per call.
   * If a provider throws, the fields already written stay set and the later ones keep their
   * previous values.
   */
  @Override
  public void injectMembers(CaliforniaStateService instance) {
    injectTypiClient(instance, typiClientProvider.get());
    injectCaliforniaClient(instance, californiaClientProvider.get());
    injectRealtimeService(instance, realtimeServiceProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectTypiClient(CaliforniaStateService instance, AppSession typiClient) {
    // This is a direct field write with no null check, so the target field must be non-private and
    // visible from this package.
    instance.typiClient = typiClient;
  }

  public static void injectCaliforniaClient(
      CaliforniaStateService instance, CaliforniaClient californiaClient) {
    instance.californiaClient = californiaClient;
  }

  public static void injectRealtimeService(
      CaliforniaStateService instance, RealtimeService realtimeService) {
    instance.realtimeService = realtimeService;
  }

  public static void injectUserRepository(
      CaliforniaStateService instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
