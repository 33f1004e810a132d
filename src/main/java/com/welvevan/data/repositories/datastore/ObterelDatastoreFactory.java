/*
 * Provider that asks its AppSession provider for a session each time it builds a datastore. create
 * only wraps the constructor, and that provider's scope decides whether instances share a session.
 */
package com.welvevan.data.repositories.datastore;

import com.welvevan.AppSession;

import javax.inject.Provider;

/**
 * Creates a new ObterelDatastore per get().
 */
public final class ObterelDatastoreFactory implements Provider<ObterelDatastore> {
  private final Provider<AppSession> clientProvider;

  public ObterelDatastoreFactory(Provider<AppSession> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static ObterelDatastoreFactory create(
      Provider<AppSession> clientProvider) {
    return new ObterelDatastoreFactory(clientProvider);
  }

  @Override
  public ObterelDatastore get() {
    return new ObterelDatastore(clientProvider.get());
  }
}
