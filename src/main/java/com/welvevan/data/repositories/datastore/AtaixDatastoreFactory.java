package com.welvevan.data.repositories.datastore;

import inject.Provider;
import internal.DoubleCheck;

import api.AtaixApi;

public final class AtaixDatastoreFactory implements Provider<AtaixDatastore> {
  private final Provider<AtaixApi> ataixServiceProvider;

  public AtaixDatastoreFactory(Provider<AtaixApi> ataixServiceProvider) {
    this.ataixServiceProvider = ataixServiceProvider;
  }

  public static AtaixDatastoreFactory create(Provider<AtaixApi> ataixServiceProvider) {
    return new AtaixDatastoreFactory(ataixServiceProvider);
  }

  @Override
  public AtaixDatastore get() {
    // Each datastore gets its own DoubleCheck wrapper, so the API is resolved lazily once per
    // datastore.
    return new AtaixDatastore(DoubleCheck.a(ataixServiceProvider));
  }
}
