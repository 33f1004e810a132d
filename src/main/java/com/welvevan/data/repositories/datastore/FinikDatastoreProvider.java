/*
 * Creates a new FinikDatastore on each get(). It wraps the FinikService provider in
 * DoubleCheck.lazy, so each datastore obtains the service once, on first use, and reuses it
 * afterwards.
 */
package com.welvevan.data.repositories.datastore;

import app.api.FinikService;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

public final class FinikDatastoreProvider implements Provider {
  private final Provider<FinikService> finikServiceProvider;

  public FinikDatastoreProvider(Provider<FinikService> finikServiceProvider) {
    this.finikServiceProvider = finikServiceProvider;
  }

  public static FinikDatastoreProvider create(Provider<FinikService> finikServiceProvider) {
    return new FinikDatastoreProvider(finikServiceProvider);
  }

  @Override
  public FinikDatastore get() {
    return new FinikDatastore(DoubleCheck.lazy(finikServiceProvider));
  }
}
