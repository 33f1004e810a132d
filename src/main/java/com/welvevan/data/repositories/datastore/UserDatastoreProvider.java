/*
 * Creates a new UserDatastore on each get(). It wraps the UserApi provider in DoubleCheck.lazy, so
 * each datastore obtains the API once, on first use, and reuses it.
 */
package com.welvevan.data.repositories.datastore;

import app.api.UserApi;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

public final class UserDatastoreProvider implements Provider {
  private final Provider<UserApi> userServiceProvider;

  public UserDatastoreProvider(Provider<UserApi> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  public static UserDatastoreProvider create(Provider<UserApi> userServiceProvider) {
    return new UserDatastoreProvider(userServiceProvider);
  }

  @Override
  public UserDatastore get() {
    return new UserDatastore(DoubleCheck.lazy(userServiceProvider));
  }
}
