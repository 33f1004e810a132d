/*
 * Builds a new BusDatastore on each get(). It wraps the bus service provider in DoubleCheck.lazy,
 * so each datastore obtains its service at most once, on first use, and then reuses it.
 */
package com.welvevan.data.repositories.datastore;

import app.api.BusService;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

public final class BusDatastoreProvider implements Provider {
  private final Provider<BusService> busServiceProvider;

  public BusDatastoreProvider(Provider<BusService> busServiceProvider) {
    this.busServiceProvider = busServiceProvider;
  }

  public static BusDatastoreProvider create(Provider<BusService> busServiceProvider) {
    return new BusDatastoreProvider(busServiceProvider);
  }

  @Override
  public BusDatastore get() {
    return new BusDatastore(DoubleCheck.lazy(busServiceProvider));
  }
}
