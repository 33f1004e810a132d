/*
 * Provider that builds a new AtaixDatastore on each get(). It wraps the ApiService provider with
 * DoubleCheck.lazy, so each datastore resolves its client once, on first use, and reuses it
 * afterwards.
 */
package com.welvevan.data.repositories.datastore;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

import network.api.ApiService;

public final class AtaixDatastoreFactory implements Provider<AtaixDatastore> {
  private final Provider<ApiService> ataixServiceProvider;

  public AtaixDatastoreFactory(Provider<ApiService> ataixServiceProvider) {
    this.ataixServiceProvider = ataixServiceProvider;
  }

  public static AtaixDatastoreFactory create(Provider<ApiService> ataixServiceProvider) {
    return new AtaixDatastoreFactory(ataixServiceProvider);
  }

  @Override
  public AtaixDatastore get() {
    return new AtaixDatastore(DoubleCheck.lazy(ataixServiceProvider));
  }
}
