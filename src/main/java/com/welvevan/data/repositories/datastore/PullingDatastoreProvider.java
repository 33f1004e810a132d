/*
 * Creates a new PullingDatastore on each get(). It wraps the UserActionApi provider in
 * DoubleCheck.lazy, so each datastore obtains the API at most once, on first use, and shares that
 * instance across all its calls.
 */
package com.welvevan.data.repositories.datastore;

import app.api.UserActionApi;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

public final class PullingDatastoreProvider implements Provider {
  private final Provider<UserActionApi> pullingServiceProvider;

  public PullingDatastoreProvider(Provider<UserActionApi> pullingServiceProvider) {
    this.pullingServiceProvider = pullingServiceProvider;
  }

  public static PullingDatastoreProvider create(Provider<UserActionApi> pullingServiceProvider) {
    return new PullingDatastoreProvider(pullingServiceProvider);
  }

  @Override
  public PullingDatastore get() {
    return new PullingDatastore(DoubleCheck.lazy(pullingServiceProvider));
  }
}
