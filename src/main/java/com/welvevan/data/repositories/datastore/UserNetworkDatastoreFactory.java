/*
 * Provider for UserNetworkDatastore that sits in the same package so it can reach the
 * package-private constructor. get() wraps both API providers in new DoubleCheck.lazy wrappers, so
 * each datastore resolves each API at most once and only on first use. newUserNetworkDatastore
 * instead accepts Lazy wrappers the caller already holds.
 */
package com.welvevan.data.repositories.datastore;

import javax.inject.Provider;

import dagger.Lazy;

import app.api.PhotoApi;
import app.api.UserApi;

import dagger.internal.DoubleCheck;

public final class UserNetworkDatastoreFactory implements Provider<UserNetworkDatastore> {
  private final Provider<PhotoApi> profileServiceProvider;

  private final Provider<UserApi> userServiceProvider;

  public UserNetworkDatastoreFactory(Provider<PhotoApi> profileServiceProvider,
      Provider<UserApi> userServiceProvider) {
    this.profileServiceProvider = profileServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static UserNetworkDatastoreFactory create(Provider<PhotoApi> profileServiceProvider,
      Provider<UserApi> userServiceProvider) {
    return new UserNetworkDatastoreFactory(profileServiceProvider, userServiceProvider);
  }

  public static UserNetworkDatastore newUserNetworkDatastore(Lazy<PhotoApi> profileService,
      Lazy<UserApi> userService) {
    return new UserNetworkDatastore(profileService, userService);
  }

  @Override
  public UserNetworkDatastore get() {
    return new UserNetworkDatastore(DoubleCheck.lazy(profileServiceProvider), DoubleCheck.lazy(userServiceProvider));
  }
}
